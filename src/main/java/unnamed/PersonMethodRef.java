package unnamed;

/**
 * A bound reference to a detail view model's openPerson(CastMember) that DetailContentLambda
 * remembers (kind 28 the series', 15 the movie's) and hands on as a one-argument callback: the
 * method it names, called on its receiver (FunctionRef).
 */
public final class PersonMethodRef extends FunctionReference implements ValueCallback {
    public PersonMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
