package unnamed.switchcases;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list's item by its index: the items() form over a list, key(items[index]).
 * SwitchLambda builds it for its lists (kinds 9, 12 and 27 over the guide channel options, the
 * hidden channels and the programme hits), each with the key function of those items.
 */
public final class ItemBinder implements Function1<Object, Object> {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public ItemBinder(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
