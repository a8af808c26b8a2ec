/*
 * Re-exports the four layout node setters from NodeSetters as constants; the private constructor
 * keeps the class a plain holder with no instances.
 */
package unnamed;

/** The layout node's setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier). */
public final class Keys {
    public static final ComposeNodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final ComposeNodeSetter SET_HASH = NodeSetters.SET_HASH;
    public static final ComposeNodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private Keys() {
    }
}
