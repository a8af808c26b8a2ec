package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A click that hands one item to its callback (ListItemLambda's guide channel options).
 */
public final class BoundCallback implements ActionCallback {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public BoundCallback(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
