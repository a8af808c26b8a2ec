package unnamed;

/**
 * A bound reference to the series view model's suspending episodeStills(season) that
 * DetailContentLambda remembers (kind 9): the method it names, called on its receiver (FunctionRef).
 */
public final class SuspendMethodRef extends FunctionReference {
    public SuspendMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
