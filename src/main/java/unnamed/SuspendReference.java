package unnamed;

/** A bound suspend function reference (the home's unlock(pin), called with its continuation); see FunctionRef. */
public final class SuspendReference extends FunctionReference implements GroupRef {
    public SuspendReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
