package unnamed;

/** A bound function reference (FunctionReferenceImpl) under another name; see FunctionRef. */
public class BoundActionReference extends ReflectiveFunction {
    public BoundActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
