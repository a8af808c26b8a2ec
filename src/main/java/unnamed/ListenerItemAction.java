package unnamed;

import kotlin.Unit;

/** Actions that hand one item to a listener; kind 14 picks a cast device (ComposeLambda3 kind 0). */
public final class ListenerItemAction implements mz1 {
    private final oz1 listener;
    private final Object item;
    private final byte kind;

    public ListenerItemAction(oz1 listener, Object item, byte kind) {
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        listener.b(item);
        return Unit.INSTANCE;
    }
}
