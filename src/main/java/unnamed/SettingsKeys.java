package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** Settings keys under the names the queries use; each is the key PrefKeys declares. */
public final class SettingsKeys {
    public static final Preferences.Key<Long> ACTIVE_PROVIDER_ID = PrefKeys.activeProviderKey;

    private SettingsKeys() {
    }
}
