/*
 * Four constant aliases, each the same object as the ComposeNodeSetter constant it names, so
 * reading either field gives an identical reference.
 */
package unnamed;

/** ComposeUiNode's setters (ComposeNodeSetter) under the names ComposeLambda uses. */
public final class NodeFields {
    public static final ComposeNodeSetter SET_MODIFIER = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCAL_MAP = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = ComposeNodeSetter.KEY_HASH;

    private NodeFields() {
    }
}
