package unnamed.switchcases;

import androidx.datastore.preferences.core.Preferences;

/**
 * A key of the preferences that SwitchLambda kind 19 edits, under the name it reads (name) and as
 * the DataStore key (key). Preferences keys match by name alone, so one key serves each value type.
 */
public final class StorageKey {
    public final String name;
    public final Preferences.Key<Object> key;

    public StorageKey(String name) {
        this.name = name;
        this.key = new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageKey && ((StorageKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
