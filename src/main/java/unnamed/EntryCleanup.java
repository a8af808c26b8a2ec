package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposable effects over an entry store host and a key; kind 6 (ComposableLambdaDispatcher's
 * default case) drops the key's record, and with it its store, when the owner leaves.
 */
public final class EntryCleanup implements Action1 {
    private final EntryStoreHost host;
    private final Object key;
    private final byte kind;

    public EntryCleanup(EntryStoreHost host, Object key, byte kind) {
        this.host = host;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            Object record = host.registry().entries.remove(key);
            if (record instanceof EntryRecord && ((EntryRecord) record).store instanceof ViewModelEntryStore) {
                ((ViewModelEntryStore) ((EntryRecord) record).store).viewModels.clear();
            }
        };
    }
}
