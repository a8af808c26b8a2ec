/*
 * Replays SkyUiKt.SettingsItem with the icon, texts, modifier, trailing slot, changed flags and
 * defaults mask captured at construction; o runs it in the Composer given as first argument and
 * returns kl6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.SettingsItem: runs it again with the captured arguments and the changed flags updated. */
public final class aq1 implements c02 {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final c02 trailing;
    public final int changed;
    public final int defaults;

    public aq1(int icon, String title, String subtitle, Modifier modifier, c02 trailing, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // The second argument is ignored: the captured changed value gets bit 0 set before zl5.a0,
        // for example 4 goes on as 5, while defaults goes through as captured.
        SkyUiKt.SettingsItem(this.icon, this.title, this.subtitle, this.modifier, this.trailing, (Composer) composer, zl5.a0(this.changed | 1), this.defaults);
        return kl6.a;
    }
}
