package unnamed;

/** A bound reference to a no-argument method of a view model (the cloud settings' backUpNow and clearResult). */
public final class BoundAction extends FunctionRef {
    public BoundAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
