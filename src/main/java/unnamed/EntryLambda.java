package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of a back stack entry as a composable lambda (ComposableLambdaDispatcher kinds 15,
 * 16 and the default, kinds 1 to 3 here): each draws the entry's content for its key.
 */
public final class EntryLambda implements Function2 {
    private final KeyedEntry entry;
    private final byte kind;

    public EntryLambda(KeyedEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((Function3) entry.content).invoke(entry.key, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
