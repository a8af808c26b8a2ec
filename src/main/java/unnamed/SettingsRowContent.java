/*
 * Restart callback that calls rk4.c again with the given composer and the exact arguments captured
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SettingsRowContent implements c02 {
    public final ne6 modifier;
    public final oz1 onFocus;
    public final oz1 onBlur;
    public final mz1 shape;
    public final Integer maxLength;
    public final oz1 onDismiss;
    public final mz1 leadingIcon;
    public final mz1 trailingIcon;
    public final mz1 colors;
    public final int changedFlags;
    public final byte flags;

    public SettingsRowContent(ne6 modifier, oz1 onFocus, oz1 onBlur, mz1 shape, Integer maxLength, oz1 onDismiss, mz1 leadingIcon, mz1 trailingIcon, mz1 colors, int changedFlags, int flags) {
        this.modifier = modifier;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.shape = shape;
        this.maxLength = maxLength;
        this.onDismiss = onDismiss;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.changedFlags = changedFlags;
        // Narrowed to a byte, so only the low eight bits survive: 200 is stored as -56.
        this.flags = (byte) flags;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before zl5.a0, so captured flags of 6 reach it as 7.
        int changed = zl5.a0(this.changedFlags | 1);
        rk4.c(this.modifier, this.onFocus, this.onBlur, this.shape, this.maxLength, this.onDismiss, this.leadingIcon, this.trailingIcon, this.colors, composer, changed, this.flags);
        return kl6.a;
    }
}
