package unnamed;

/** The LayoutNode factory under the name the home calls (see ComposeNodeSetter). */
public final class NodeConstructors {
    private NodeConstructors() {
    }
    public static final ComposeNodeSetter.Factory CONSTRUCTOR = ComposeNodeSetter.CONSTRUCTOR;
}
