package unnamed.switchcases;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list's item by its index, key(items[index]) (kind 0: SwitchLambda kind 28's
 * licence lines, keyed by their position).
 */
public final class ItemProvider implements Function1<Object, Object> {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public ItemProvider(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
