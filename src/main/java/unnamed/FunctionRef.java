package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A kotlin function reference (FunctionReferenceImpl). FunctionReference, ReflectiveFunction and
 * BoundFunctionReference are the same type under other names and extend this one, so each cast
 * between the names holds.
 */
public class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
