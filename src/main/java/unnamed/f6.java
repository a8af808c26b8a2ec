package unnamed;

/**
 * A bound no-argument function reference: invoke() calls the named method of its receiver. Kinds:
 * 3 the channel list's toggleViewMode (CoroutineFunctions.ChannelsScreen), 5 and 6 the cloud
 * backup card's backUpNow and clearResult (SettingsContentLambda).
 */
public final class f6 extends n02 implements mz1, ActionCallback {
    private final FunctionRef target;

    public f6(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new FunctionRef(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object a() {
        return target.invoke();
    }

    @Override
    public Object invoke() {
        return target.invoke();
    }
}
