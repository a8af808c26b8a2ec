package unnamed;

/**
 * A bound one-argument function reference (kind 13: the cloud backup card's auto-backup switch,
 * SourceHolder.setAuto): calls the named method of its receiver with the value.
 */
public final class l extends n02 implements oz1 {
    private final FunctionRef target;

    public l(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new FunctionRef(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object b(Object value) {
        return target.invoke(value);
    }
}
