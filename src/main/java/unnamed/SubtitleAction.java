package unnamed;

import kotlin.Unit;

/**
 * Bound references to the subtitle position state's no-argument methods (ComposeLambda3 kind 19):
 * kind 0 reset, kind 1 close.
 */
public final class SubtitleAction extends n02 implements mz1 {
    private final byte kind;

    public SubtitleAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        SubtitleTimingState state = (SubtitleTimingState) receiver;
        if (kind == 0) {
            state.reset();
        } else {
            state.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}
