package unnamed;

/** Arithmetic helpers under the name the files call. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value fraction of the way from start to stop (androidx.compose.ui.util.lerp). */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
