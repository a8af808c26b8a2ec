package unnamed;

/** ComposeUiNode.Constructor: the factory of a layout node. */
public final class UiLayoutNode {
    public static final ComposeNodeSetter.Factory CONSTRUCTOR = ComposeNodeSetter.CONSTRUCTOR;

    private UiLayoutNode() {
    }
}
