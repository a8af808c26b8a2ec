package unnamed;

import kotlin.ranges.RangesKt;

/** Static helpers the files call under this name; each hands on to kotlin.ranges. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
