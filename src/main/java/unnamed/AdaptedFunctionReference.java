package unnamed;

/** kotlin's adapted function reference, as a function object (SuspendableTarget). */
public class AdaptedFunctionReference extends kotlin.jvm.internal.AdaptedFunctionReference implements SuspendableTarget {
    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
