package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion (the node constructor and setters' owner) under the name the layout calls reach it by. */
public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
