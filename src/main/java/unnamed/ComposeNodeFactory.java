package unnamed;

/** The LayoutNode factory, as NodeFactory. */
public interface ComposeNodeFactory extends NodeFactory {
    /** player: ComposeUiNode's companion (PlayerComposables.QualityLabel reads it before emitting a node). */
    androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
