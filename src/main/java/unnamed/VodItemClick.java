package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A click that hands one item to its callback (ListItemLambda's search result rows).
 */
public final class VodItemClick implements ActionCallback {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public VodItemClick(Function1 callback, Object item, byte kind) {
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
