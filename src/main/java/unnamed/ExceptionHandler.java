package unnamed;

public final class ExceptionHandler extends b0 implements vs0 {
    public final rm0 scope;
    public final h55 owner;

    public ExceptionHandler(rm0 scope, h55 owner) {
        super(q7.E);
        this.scope = scope;
        this.owner = owner;
    }

    // Hands the failure on to the owner's own handler, or rethrows it when there is none.
    @Override
    public final void r(ss0 context, Throwable throwable) throws Throwable {
        h55 owner = this.owner;
        // Suppressed exceptions are processed before the failure is delegated or rethrown.
        PlayerUtils2.processSuppressedExceptions(throwable, new x5(scope, owner, (byte) 17));
        // Looked up under q7.E, the same key this handler passes to its superclass.
        vs0 handler = (vs0) owner.u.L(q7.E);

        if (handler == null) {
            throw throwable;
        }
        handler.r(context, throwable);
    }
}
