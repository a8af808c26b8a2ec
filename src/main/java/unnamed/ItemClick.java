package unnamed;

import kotlin.Unit;

/**
 * Click actions over a one-argument callback; kind 9 is the guide source list's "automatic" item
 * (ComposeLambda3 kind 5): it picks no particular source (null).
 */
public final class ItemClick implements mz1 {
    private final oz1 onClick;
    private final byte kind;

    public ItemClick(oz1 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onClick.b(null);
        return Unit.INSTANCE;
    }
}
