package unnamed;

/**
 * A bound suspend function reference of one argument (its continuation the second): the PIN
 * dialog's unlock of the channel list's view model (kind 0, bc0.unlock) and of the search screen's
 * (kind 17, mg5.unlock), as cf4.g calls it with the typed PIN.
 */
public final class gb0 extends n02 implements c02 {
    private final FunctionRef target;

    public gb0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new FunctionRef(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object o(Object value, Object continuation) {
        return target.invoke(value, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return target.invoke(value, continuation);
    }
}
