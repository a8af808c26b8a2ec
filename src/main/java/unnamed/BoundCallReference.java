package unnamed;

/** A bound function reference under another name (see FunctionRef): it calls the method it names on its receiver. */
public class BoundCallReference extends FunctionReference {
    public BoundCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
