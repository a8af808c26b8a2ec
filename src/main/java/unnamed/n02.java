package unnamed;

/**
 * Base of the app's function references (kotlin FunctionReferenceImpl). The first commit casts these
 * to FunctionRef (PhoneOnboardingScreens' DispatchAction kinds 8-11), so it is one.
 */
public abstract class n02 extends FunctionRef {
    public n02(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // jshared: the bound form (a reference to a method of one receiver).
    public n02(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
