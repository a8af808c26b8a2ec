/*
 * Static pass-throughs that forward every argument unchanged to SkyUiKt's banner and flow-row
 * composables, so Java callers reach both through one class.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The design system's banner and flow row under the name the premium screens call. */
public final class PlayerUtils2Banner {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private PlayerUtils2Banner() {
    }

    public static void banner(g04 status, String title, Modifier modifier, String message, String actionLabel, mz1 onAction,
            Composer composer, int changed, int defaults) {
        SkyUiKt.banner(status, title, modifier, message, actionLabel, onAction, composer, changed, defaults);
    }

    public static void flowRow(Modifier modifier, lk horizontal, ok vertical, Alignment.Vertical alignment, int maxItems, int maxLines,
            Object content, Composer composer, int changed, int defaults) {
        // The content must be a ComposableLambdaImpl; any other object fails this cast with a
        // ClassCastException.
        SkyUiKt.FlowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, (ComposableLambdaImpl) content, composer, changed, defaults);
    }
}
