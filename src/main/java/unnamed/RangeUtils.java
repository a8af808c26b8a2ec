package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers under the name the files use. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The ints from first up to, not including, end. */
    public static IntSpan until(int first, int end) {
        return new IntSpan(first, end);
    }
}
