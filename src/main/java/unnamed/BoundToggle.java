package unnamed;

/** A bound reference to a one-argument method of a view model (the cloud settings' setAuto). */
public final class BoundToggle extends FunctionRef {
    public BoundToggle(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
