package unnamed;

/** A kotlin function reference bound to its receiver (FunctionReferenceImpl); see FunctionRef. */
public class BoundFunctionReference extends ReflectiveFunction {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
