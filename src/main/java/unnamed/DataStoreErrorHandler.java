/*
 * One callback type with two behaviors chosen by kind. Kind 0 handles a corruption exception for
 * the store by logging a warning with the store name and process id, then returns a fresh
 * PreferencesSnapshot. Any other kind builds the store's configuration from a Context and wraps it
 * in a lazy value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreErrorHandler implements ProgressListener {
    public final byte kind;
    public final DataStoreSpec store;

    public DataStoreErrorHandler(DataStoreSpec store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        DataStoreSpec store = this.store;
        switch (kind) {
            case 0: {
                StoreCorruptionException exception = (StoreCorruptionException) value;
                // getClass() acts as a null check, so a null exception fails here with
                // NullPointerException.
                exception.getClass();
                Log.w(ClassInfo.of(DataStoreSpec.class).getSimpleName(), "CorruptionException in " + store.name + " DataStore running in process " + android.os.Process.myPid(), exception);
                // The corrupt data is replaced by a new snapshot built with true instead of the
                // exception being rethrown.
                return new PreferencesSnapshot(true);
            }
            default: {
                Context context = (Context) value;
                // Same null check for the context before it is stored in the config.
                context.getClass();
                String name = store.name;
                LinkedHashSet active = StoreRegistry.ACTIVE;
                SuspendWorker worker = new SuspendWorker((byte) 21, null, active);
                AsyncStep step = new AsyncStep(3, null, (byte) 4);
                LinkedHashSet entries = StoreDefaults.ENTRIES;
                // The config combines the context, the store name, the default entries, a worker
                // bound to the registry's active set, and a step object.
                return LazyValues.of(new StoreConfig(context, name, entries, worker, step));
            }
        }
    }
}
