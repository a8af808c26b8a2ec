package unnamed;

/** The layout node constructor under the name ListItemLambda's inline column creates its node with. */
public final class TreeNode {
    public static final ComposeNodeSetter.Factory CONSTRUCTOR = ComposeNodeSetter.CONSTRUCTOR;

    private TreeNode() {
    }
}
