package unnamed.switchcases;

import androidx.datastore.preferences.core.Preferences;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import unnamed.KeyedWriter;

/**
 * The keys of the preference store that SwitchLambda kind 19 edits: values filed in named string
 * sets, one set per value, with the count of values (COUNT_KEY) and the last value filed
 * (LAST_KEY). The store's own class is absent from the first commit; nothing builds kind 19.
 */
public final class ColumnKeys {
    public static final StorageKey COUNT_KEY = new StorageKey("count");
    public static final StorageKey LAST_KEY = new StorageKey("last");

    private ColumnKeys() {
    }

    /** The key of the set that holds value, or null when none does. */
    public static StorageKey findKeyContaining(KeyedWriter preferences, String value) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            Object stored = entry.getValue();
            if (stored instanceof Set && ((Set<?>) stored).contains(value)) {
                return new StorageKey(entry.getKey().getName());
            }
        }
        return null;
    }

    /** The stored entries, keyed by StorageKey, in the preferences' order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set<Map.Entry> entries(KeyedWriter preferences) {
        Map entries = new LinkedHashMap();
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            entries.put(new StorageKey(entry.getKey().getName()), entry.getValue());
        }
        return entries.entrySet();
    }
}
