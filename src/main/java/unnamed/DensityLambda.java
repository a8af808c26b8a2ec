package unnamed;

import kotlin.Unit;

/**
 * Callbacks over a density and a size holder; kind 0 (ComposableLambdaDispatcher kind 19) takes a
 * measured size in pixels and keeps it in the holder as the last input.
 */
public final class DensityLambda implements Action1 {
    private final DensityRef density;
    private final StateHolder size;
    private final byte kind;

    public DensityLambda(DensityRef density, StateHolder size, byte kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            default:
                size.lastInput.set(((Number) value).longValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
