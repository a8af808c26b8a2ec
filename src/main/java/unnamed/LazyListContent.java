/*
 * Fills a lazy list scope from the items held in a ListState. kind selects one of two
 * configurations, each a key factory plus key, content-type and item lambdas that all index into
 * the same list. The item content is handed over as a restartable composable lambda that wraps the
 * given listener.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.home.KeyFactory;
import unnamed.vod.ListState;

import java.util.List;
import kotlin.Unit;

public final class LazyListContent implements ValueCallback {
    public final ListState source;
    public final ProgressListener content;
    /**
     * 0 picks the first configuration; any other value picks the second.
     */
    public final byte kind;

    public LazyListContent(ListState source, ProgressListener content, byte kind) {
        this.kind = kind;
        this.source = source;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProgressListener content = this.content;
        ListState source = this.source;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (kind) {
            case 0: {
                // Fails with NullPointerException when no scope is passed.
                lazyListScope.getClass();
                List items = source.items;
                KeyFactory keyFactory = new KeyFactory((byte) 22);
                // The count comes from the list the lambdas also index, so keys, types and item
                // content cover positions 0 to size - 1; an empty list registers no items.
                int size = items.size();
                ItemKeysLambda keyLambda = new ItemKeysLambda(keyFactory, items, (byte) 16);
                ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte) 10);
                ListItemLambda listItem = new ListItemLambda(items, content, (byte) 1);
                // Registers size items, giving each one the key and content-type lambdas and the
                // composable that draws the row.
                lazyListScope.items(size, keyLambda, typeLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, listItem));
                return unit;
            }
            default: {
                lazyListScope.getClass();
                List items = source.items;
                KeyFactory2 keyFactory = new KeyFactory2((byte) 9);
                int size = items.size();
                // Same layout as case 0, but with the other key factory and lambda kinds.
                ItemKeysLambda keyLambda = new ItemKeysLambda(keyFactory, items, (byte) 28);
                ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte) 22);
                ListItemLambda listItem = new ListItemLambda(items, content, (byte) 3);
                lazyListScope.items(size, keyLambda, typeLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, listItem));
                return unit;
            }
        }
    }
}
