/*
 * Groups static forwarders to WorkManager and Compose library calls, which pass their arguments
 * through in order, and one pure long-to-int clamp; the class holds no state and its private
 * constructor keeps it from being instantiated.
 */
package unnamed;

import androidx.work.Data;

/** WorkManager's Data reader under the name QueryArgs calls. */
public final class aa4 {
    private aa4() {}

    public static Data z(byte[] bytes) { return Data.fromByteArray(bytes); }

    // ktasks:
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in its compiled form (AppUtils.drawExpiryCountdown). */
    public static void c(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The changed and mask ints reach the library exactly as given, so the caller must compute
        // them.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
    // jshared:
    /** drawWithContent(onDraw). */
    public static androidx.compose.ui.Modifier w(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** jshared: Ints.saturatedCast(value). */
    public static int a0(long value) {
        // Clamps instead of truncating: 3_000_000_000L gives 2147483647, -3_000_000_000L gives
        // -2147483648, and values in range are cast unchanged.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
