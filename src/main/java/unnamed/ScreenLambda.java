/*
 * Stores the arguments of one UiComposables.LogoLabel call and repeats that call each time it is
 * invoked with a composer, returning kl6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenLambda implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final ActionCallback leadingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final ActionCallback trailingIcon;
    public final String label;
    public final float weight;
    public final ControlSize quality;
    public final short flags;

    public ScreenLambda(String title, String subtitle, ActionCallback leadingIcon, Modifier modifier, boolean enabled, ActionCallback trailingIcon, String label, float weight, ControlSize quality, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.weight = weight;
        this.quality = quality;
        // Stored as a short, so only the low 16 bits of flags reach LogoLabel when the value is
        // widened back to an int.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags always come from IntUtils.updateChangedFlags(1), whatever changedArg
        // holds.
        int changedFlags = IntUtils.updateChangedFlags(1);
        UiComposables.LogoLabel(this.title, this.subtitle, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.label, this.weight, this.quality, composer, changedFlags, this.flags);
        return kl6.a;
    }
}
