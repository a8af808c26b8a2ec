/*
 * Passes each argument straight to FunctionReference; the two constructors differ only in whether
 * a mode byte is given, so a caller can pick either form.
 */
package unnamed;

/** A kotlin function reference (FunctionReferenceImpl); see FunctionRef. */
public class ReflectiveFunction extends FunctionReference {
    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
