/*
 * Immutable value wrapper for a long holding two ints, with static helpers that add and subtract
 * both halves independently. Equality and hashing use the whole long, and toString prints the
 * value as "(high, low)".
 */
package unnamed;

/**
 * Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(final long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsRaw(long lhs, long rhs) {
        return lhs == rhs;
    }

    public static final long subtract(long lhs, long rhs) {
        // Each half is computed as an int, so it wraps on overflow, and the low half is masked so
        // that a negative result does not fill the high bits. For example, (3, 5) minus (1, 7)
        // gives high 2 and low -2, packed as 0x00000002FFFFFFFE.
        return (long) ((int) (lhs >> 32) - (int) (rhs >> 32)) << 32
                | (int) (lhs & 0xFFFFFFFFL) - (int) (rhs & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static final long add(long lhs, long rhs) {
        return (long) ((int) (lhs >> 32) + (int) (rhs >> 32)) << 32
                | (int) (lhs & 0xFFFFFFFFL) + (int) (rhs & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static String formatPacked(long packedValue) {
        return BitHashUtil.joinPair(
                (int) (packedValue >> 32),
                (int) (packedValue & 0xFFFFFFFFL),
                "(",
                ", ",
                ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedOffset && packedValue == ((PackedOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(packedValue);
    }
}
