package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

/**
 * Preferences being edited (DataStore's MutablePreferences) under the names the edit code uses:
 * put and set store a value, remove drops the key; reads see the edits made so far.
 */
public final class KeyedWriter extends Preferences {
    public final MutablePreferences preferences;

    public KeyedWriter(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Empty preferences, frozen when startFrozen (DataStore's emptyPreferences()), as
     * CollectSuspendLambda's read-error body makes them.
     */
    public KeyedWriter(boolean startFrozen) {
        this(new MutablePreferences(new java.util.LinkedHashMap<>(), startFrozen));
    }

    public final <T> void put(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }

    public final <T> void set(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }

    public final <T> T remove(Preferences.Key<T> key) {
        return preferences.remove(key);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return preferences.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return preferences.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return preferences.asMap();
    }

    // switch: SwitchLambda kind 19 names its keys as unnamed.switchcases.StorageKey.
    public final void set(unnamed.switchcases.StorageKey key, Object value) {
        preferences.set(key.key, value);
    }

    public final Object remove(unnamed.switchcases.StorageKey key) {
        return preferences.remove(key.key);
    }
}
