package unnamed;

/** ComposeUiNode.Companion's setters under the names PlayerTracksContent reads them by. */
public final class CompositionHolder {
    private CompositionHolder() {
    }

    public static final ComposeNodeSetter SetModifier = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter SetCompositeKeyHash = ComposeNodeSetter.KEY_HASH;
    /** The resolved composition locals (the density among them). */
    public static final ComposeNodeSetter SetDensity = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter SetMeasurePolicy = ComposeNodeSetter.MEASURE_POLICY;
}
