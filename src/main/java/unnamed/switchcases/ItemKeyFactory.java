package unnamed.switchcases;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's item by its index, in the items() form over a list whose
 * contentType was left at its default: the item is read (items[index]) and the type is null. SwitchLambda's
 * lists build it (kinds 5, 8, 21 and 24).
 */
public final class ItemKeyFactory implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public ItemKeyFactory(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
