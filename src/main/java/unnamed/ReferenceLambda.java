package unnamed;

/** A bound one-argument function reference (the home's selectProvider); see FunctionRef. */
public final class ReferenceLambda extends FunctionReference {
    public ReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
