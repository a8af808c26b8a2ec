package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Base of the app's function references (kotlin FunctionReferenceImpl). */
public abstract class n02 extends FunctionReferenceImpl {
    public n02(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // jshared: the bound form (a reference to a method of one receiver).
    public n02(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
