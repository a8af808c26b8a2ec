package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion (the node constructor and setters' owner) under the name the layout calls
 * reach it by; FACTORY is the node constructor they create a node with.
 */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeNodeSetter.Factory FACTORY = ComposeNodeSetter.CONSTRUCTOR;

    private UiNode() {
    }
}
