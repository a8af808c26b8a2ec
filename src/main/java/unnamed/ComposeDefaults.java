package unnamed;

import android.view.ViewGroup;

/** The layout parameters a Compose host is added to the activity's content frame with. */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /** ComposeUiNode's companion, which a layout reads before it emits its node. */
    public static final Object defaultValue = androidx.compose.ui.node.ComposeUiNode.Companion;
}
