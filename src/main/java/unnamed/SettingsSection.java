package unnamed;

import com.lorreza.zapo.R;

/**
 * The settings screen's sections in SettingsScreen's order (MAIN is the list of sections itself),
 * each with its title. The resources hold no titles of their own for some sections; those use
 * the nearest existing text.
 */
public enum SettingsSection {
    MAIN(R.string.settings_title),
    PREMIUM(R.string.settings_premium),
    APPEARANCE(R.string.settings_style),
    PLAYBACK(R.string.settings_playback_mode),
    PLAYLISTS(R.string.settings_cloud_playlists_label),
    PARENTAL(R.string.settings_pin_set),
    NETWORK(R.string.settings_dns),
    BACKUP(R.string.settings_section_backup);

    public static final Entries entries = new Entries(values());
    public final int titleRes;

    SettingsSection(int titleRes) {
        this.titleRes = titleRes;
    }
}
