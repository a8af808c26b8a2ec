package unnamed;

/** A bound no-argument function reference (the home's toggleViewMode, refresh, cancelSync); see FunctionRef. */
public final class ReferenceAction extends FunctionReference {
    public ReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
