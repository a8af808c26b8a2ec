package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name ListItemLambda's inline column reaches it by. */
public final class NodeSupport {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private NodeSupport() {
    }
}
