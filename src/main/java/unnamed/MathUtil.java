package unnamed;

import kotlin.ranges.RangesKt;

/** Static helpers the files call under this name; each hands on to kotlin.ranges. */
public final class MathUtil {
    private MathUtil() {
    }

    public static kotlin.ranges.IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** settings part: the speed test's running indicator (SpeedTestPartJoins.kt). */
    public static void runningIndicator(int changed, androidx.compose.runtime.Composer composer) {
        SettingsBaseJoinsKt.speedTestRunningIndicatorOf(composer);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return clampFloat(value, min, max);
    }
}
