package unnamed;

/**
 * A bound suspend function reference of two arguments (its continuation the third): kind 0 the
 * channel list's createPin(pin, confirmation) (bc0), as the PIN creation dialog (cf4.a) calls it.
 */
public final class fb0 extends n02 implements d02 {
    private final FunctionRef target;

    public fb0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new FunctionRef(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object e(Object first, Object second, Object continuation) {
        return target.invoke(first, second, continuation);
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return target.invoke(first, second, continuation);
    }
}
