/*
 * Adds and negates durations packed into a long, and converts values to milliseconds; sums are
 * re-encoded through PlayerUtils2.
 */
package unnamed;

/**
 * Durations encoded in a long as PlayerUtils2 makes them: the value shifted left by one, the low bit
 * 0 for nanoseconds and 1 for milliseconds; INFINITE is the largest millisecond value.
 */
public final class Durations {
    public static final DurationCompanion COMPANION = new DurationCompanion();
    public static final long MAX_MILLIS = 4611686018427387903L;
    public static final long MAX_NANOS = 4611686018426999999L;
    /**
     * INFINITE is Long.MAX_VALUE. negate turns it into -INFINITE + 2, which is the negative
     * infinity that plus tests for.
     */
    public static final long INFINITE = (MAX_MILLIS << 1) + 1L;

    private Durations() {
    }

    /** A value in the given unit in milliseconds (saturating). */
    public static long convert(long value, DurationScale unit) {
        // TimeUnit.convert saturates at the Long bounds. For example, 2 SECONDS gives 2000.
        return DurationScale.MILLISECONDS.timeUnit.convert(value, unit.timeUnit);
    }

    /**
     * Example: 7 (3 ms) shifts to 3, negates to -3, shifts back to -6, and with the unit bit
     * restored becomes -5, which decodes to -3 ms.
     */
    public static long negate(long raw) {
        return (-(raw >> 1) << 1) | (raw & 1L);
    }

    public static long plus(long first, long second) {
        boolean firstInfinite = first == INFINITE || first == -INFINITE + 2;
        boolean secondInfinite = second == INFINITE || second == -INFINITE + 2;
        if (firstInfinite) {
            if (secondInfinite && (first ^ second) < 0L) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return first;
        }
        if (secondInfinite) {
            return second;
        }
        // Each half is at most 2^62 in size, so a + b cannot overflow.
        long a = first >> 1;
        long b = second >> 1;
        boolean aMillis = (first & 1L) == 1L;
        boolean bMillis = (second & 1L) == 1L;
        if (aMillis == bMillis) {
            long sum = a + b;
            if (!aMillis) {
                return PlayerUtils2.durationFromLong(sum, DurationScale.NANOSECONDS);
            }
            return PlayerUtils2.durationFromLong(sum, DurationScale.MILLISECONDS);
        }
        long millis = aMillis ? a : b;
        long nanos = aMillis ? b : a;
        // Example: 5 ms plus 2,500,000 ns gives 7 ms, rebuilt as 7,500,000 ns. A sum beyond the
        // nanosecond range is clamped and kept in whole milliseconds.
        long resultMillis = millis + nanos / 1000000L;
        if (-MAX_NANOS / 1000000L <= resultMillis && resultMillis <= MAX_NANOS / 1000000L) {
            return PlayerUtils2.durationFromLong(resultMillis * 1000000L + nanos % 1000000L, DurationScale.NANOSECONDS);
        }
        return PlayerUtils2.encodeDurationRaw(MathUtil.coerceIn(resultMillis, -MAX_MILLIS, MAX_MILLIS));
    }
}
