package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers under the name the files use. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end. */
    public static kotlin.ranges.IntRange untilRange(int start, int end) {
        return RangesKt.until(start, end);
    }
}
