/*
 * Three-argument callback that turns a settings value into a display string inside a Composer.
 * labelKind, fixed at construction, chooses which value type obj holds and which label is
 * produced. Every branch takes obj2 as the Composer, unboxes obj3 as an Integer, and wraps its
 * work between startReplaceGroup with its own constant key and endReplaceGroup. Some branches
 * delegate to SettingsScreenKt helpers; the others map an enum ordinal to a string resource looked
 * up through zl5.X.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lorreza.zapo.R;

public final class SettingsLabelProvider implements d02 {
    /**
     * Values 0 to 9 select the branches below in order. Any other byte, including 10 and
     * negatives, falls to the playback-mode branch.
     */
    public final byte labelKind;

    public SettingsLabelProvider(byte labelKind) {
        this.labelKind = labelKind;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        byte b = this.labelKind;
        // Stays null until a resource lookup succeeds, so the unmapped-ordinal exits below return
        // null if Assertions.fail returns.
        String label = null;
        switch (b) {
            case 0:
                int days = ((Integer) obj).intValue();
                Composer composer = (Composer) obj2;
                // Only bits 1 to 3 of the flags are passed on: flags 23 (binary 10111) masked with
                // 14 gives 6.
                int flags = ((Integer) obj3).intValue();
                composer.startReplaceGroup(-607548192);
                String daysLabel = SettingsScreenKt.daysLabel(days, composer, flags & 14);
                composer.endReplaceGroup();
                return daysLabel;
            case 1:
                DnsMode dnsMode = (DnsMode) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // getClass throws NullPointerException for a null value, so enum arguments must be
                // non-null.
                dnsMode.getClass();
                composer2.startReplaceGroup(1729113656);
                // dnsLabel takes no flags argument, unlike the integer-valued helpers.
                String dnsLabel = SettingsScreenKt.dnsLabel(dnsMode, composer2);
                composer2.endReplaceGroup();
                return dnsLabel;
            case 2:
                ChannelTileSize channelTileSize = (ChannelTileSize) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                channelTileSize.getClass();
                composer3.startReplaceGroup(-836223275);
                // Maps ordinals 0, 1 and 2 to the small, medium and large strings. Any other
                // ordinal calls Assertions.fail instead of looking up a string.
                int ordinal = channelTileSize.ordinal();
                int labelRes;
                if (ordinal == 0) {
                    labelRes = R.string.settings_tile_small;
                } else if (ordinal == 1) {
                    labelRes = R.string.settings_tile_medium;
                } else if (ordinal == 2) {
                    labelRes = R.string.settings_tile_large;
                } else {
                    Assertions.fail();
                    return label;
                }
                // zl5.X receives the chosen resource id and the Composer, and its result becomes
                // the label returned after the group ends.
                label = zl5.X(labelRes, composer3);
                composer3.endReplaceGroup();
                return label;
            case 3:
                LogoBackground logoBackground = (LogoBackground) obj;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).intValue();
                logoBackground.getClass();
                composer4.startReplaceGroup(1182574681);
                // Ordinals 0, 1 and 2 map to the dark, light and none logo strings.
                int ordinal2 = logoBackground.ordinal();
                int labelRes2;
                if (ordinal2 == 0) {
                    labelRes2 = R.string.settings_logo_dark;
                } else if (ordinal2 == 1) {
                    labelRes2 = R.string.settings_logo_light;
                } else if (ordinal2 == 2) {
                    labelRes2 = R.string.settings_logo_none;
                } else {
                    Assertions.fail();
                    return label;
                }
                label = zl5.X(labelRes2, composer4);
                composer4.endReplaceGroup();
                return label;
            case 4:
                ThemeMode themeMode = (ThemeMode) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).intValue();
                themeMode.getClass();
                composer5.startReplaceGroup(-1082770329);
                // Ordinals 0, 1 and 2 map to the dark, light and system theme strings, so
                // reordering the ThemeMode constants changes which label each value shows.
                int ordinal3 = themeMode.ordinal();
                int labelRes3;
                if (ordinal3 == 0) {
                    labelRes3 = R.string.settings_theme_dark;
                } else if (ordinal3 == 1) {
                    labelRes3 = R.string.settings_theme_light;
                } else if (ordinal3 == 2) {
                    labelRes3 = R.string.settings_theme_system;
                } else {
                    Assertions.fail();
                    return label;
                }
                label = zl5.X(labelRes3, composer5);
                composer5.endReplaceGroup();
                return label;
            case 5:
                LiveTvLayout liveTvLayout = (LiveTvLayout) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                liveTvLayout.getClass();
                composer6.startReplaceGroup(-1421194339);
                // This enum has only two mapped ordinals: 0 gives groups and 1 gives rows.
                int ordinal4 = liveTvLayout.ordinal();
                int labelRes4;
                if (ordinal4 == 0) {
                    labelRes4 = R.string.settings_live_layout_groups;
                } else if (ordinal4 == 1) {
                    labelRes4 = R.string.settings_live_layout_rows;
                } else {
                    Assertions.fail();
                    return label;
                }
                label = zl5.X(labelRes4, composer6);
                composer6.endReplaceGroup();
                return label;
            case 6:
                // The minutes value and the masked flags go to screensaverSummary, using the same
                // masking as the days branch.
                int minutes = ((Integer) obj).intValue();
                Composer composer7 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                composer7.startReplaceGroup(390783165);
                String screensaverSummary = SettingsScreenKt.screensaverSummary(minutes, composer7, flags2 & 14);
                composer7.endReplaceGroup();
                return screensaverSummary;
            case 7:
                // The relock value is passed unchanged, with the flags masked to bits 1 to 3.
                int relockValue = ((Integer) obj).intValue();
                Composer composer8 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                composer8.startReplaceGroup(-167200898);
                String relockSummary = SettingsScreenKt.relockSummary(relockValue, composer8, flags3 & 14);
                composer8.endReplaceGroup();
                return relockSummary;
            case 8:
                Accent accent = (Accent) obj;
                Composer composer9 = (Composer) obj2;
                ((Integer) obj3).intValue();
                accent.getClass();
                composer9.startReplaceGroup(-282377705);
                String accentLabel = SettingsScreenKt.accentLabel(accent, composer9);
                composer9.endReplaceGroup();
                return accentLabel;
            case 9:
                StartupPage startupPage = (StartupPage) obj;
                Composer composer10 = (Composer) obj2;
                ((Integer) obj3).intValue();
                startupPage.getClass();
                composer10.startReplaceGroup(-126111873);
                // Ordinal 0 maps to home, 1 to the last channel and 2 to the guide.
                int ordinal5 = startupPage.ordinal();
                int labelRes5;
                if (ordinal5 == 0) {
                    labelRes5 = R.string.settings_startup_home;
                } else if (ordinal5 == 1) {
                    labelRes5 = R.string.settings_startup_last_channel;
                } else if (ordinal5 == 2) {
                    labelRes5 = R.string.settings_startup_guide;
                } else {
                    Assertions.fail();
                    return label;
                }
                label = zl5.X(labelRes5, composer10);
                composer10.endReplaceGroup();
                return label;
            // Also catches labelKind 10 and any unlisted byte, so obj must then be a PlaybackMode
            // or the cast throws ClassCastException.
            default:
                PlaybackMode playbackMode = (PlaybackMode) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).intValue();
                playbackMode.getClass();
                composer11.startReplaceGroup(-2082046520);
                int ordinal6 = playbackMode.ordinal();
                int labelRes6;
                // Ordinals 0 and 1 share the auto label; only ordinal 2 shows the compat label.
                if (ordinal6 == 0 || ordinal6 == 1) {
                    labelRes6 = R.string.settings_playback_auto;
                } else if (ordinal6 == 2) {
                    labelRes6 = R.string.settings_playback_compat;
                } else {
                    Assertions.fail();
                    return label;
                }
                label = zl5.X(labelRes6, composer11);
                composer11.endReplaceGroup();
                return label;
        }
    }
}
