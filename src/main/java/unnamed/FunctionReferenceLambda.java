package unnamed;

import kotlin.Unit;

/**
 * Bound references to a view model's no-argument methods (arity 0), as the screens remember them
 * for their buttons; kind selects the method: 10 SpeedTestViewModel.start, 11 SpeedTestViewModel.stop.
 */
public final class FunctionReferenceLambda extends n02 implements mz1 {
    private final byte kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 10:
                ((SpeedTestViewModel) receiver).start();
                break;
            default:
                ((SpeedTestViewModel) receiver).stop();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}
