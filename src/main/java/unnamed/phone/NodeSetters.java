package unnamed.phone;

import unnamed.ComposeNodeSetter;

/**
 * The node setters as PhoneOnboardingScreens reads them: the package unnamed's NodeSetters, with
 * the key-hash setter as the IntArgBlock the screen holds it by.
 */
public final class NodeSetters {
    public static final ComposeNodeSetter SET_MEASURE_POLICY = unnamed.NodeSetters.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCALS = unnamed.NodeSetters.SET_LOCALS;
    public static final ComposeNodeSetter SET_MODIFIER = unnamed.NodeSetters.SET_MODIFIER;
    public static final IntArgBlock SET_KEY_HASH = new IntArgBlock(unnamed.NodeSetters.SET_KEY_HASH);

    private NodeSetters() {
    }
}
