package unnamed.home;

import kotlin.jvm.functions.Function1;

/**
 * Keys of lazy list items, selected by kind. Kind 22 (LazyListContent, the details screen's cast
 * row): a cast member's person id. The package's own KeyFactory is the catalog import's key
 * counter, so LazyListContent imports this one.
 */
public final class KeyFactory implements Function1<Object, Object> {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 22) {
            return ((unnamed.CastMember) item).personId;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
