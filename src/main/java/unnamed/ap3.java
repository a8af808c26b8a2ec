package unnamed;

/**
 * A bound one-argument function reference: kind 11 the search field's onQueryChange of the
 * search screen's view model (mg5), called with the typed text.
 */
public final class ap3 extends n02 implements oz1 {
    private final FunctionRef target;

    public ap3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new FunctionRef(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object b(Object value) {
        return target.invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
