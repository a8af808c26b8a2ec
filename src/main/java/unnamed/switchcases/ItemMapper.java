package unnamed.switchcases;

import kotlin.jvm.functions.Function1;
import unnamed.LabelEntry;
import unnamed.search.ProgrammeEntry;

/**
 * The key function of a lazy list's items (the key lambda of items(list, key = ...)). kind 6: a
 * programme hit of the search (SwitchLambda kind 25), keyed by its channel, start and title;
 * kind 26: a line of the licence screen (SwitchLambda kind 28), keyed by its position.
 */
public final class ItemMapper implements Function1<Object, Object> {
    public final byte kind;

    public ItemMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 6) {
            ProgrammeEntry entry = (ProgrammeEntry) item;
            return entry.channelName + "|" + entry.programme.start + "|" + entry.programme.title;
        }
        return ((LabelEntry) item).position;
    }
}
