package unnamed;

/**
 * A bound reference to a detail view model's toggleFavorite that DetailContentLambda remembers
 * (kind 29 the series', 14 the movie's): the method it names, called on its receiver (FunctionRef).
 */
public final class MethodRef extends FunctionReference {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
