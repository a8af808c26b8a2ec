/*
 * Captures the arguments of one CardItems.CardItem call and replays that call when o is invoked
 * with a Composer and an Integer, returning kl6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CardItemAction implements c02 {
    public final String title;
    public final oz1 icon;
    public final mz1 onClick;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final byte flags;
    public final int modifiers;

    public CardItemAction(String title, oz1 icon, mz1 onClick, String subtitle, String description, boolean enabled, int flags, int modifiers) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        // Narrowed to a byte, so a flags value outside -128 to 127 wraps; for example 300 is
        // stored as 44.
        this.flags = (byte) flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The call always gets modifiers with bit 0
        // set, passed through zl5.a0; modifiers 6 becomes 7 first.
        int changed = zl5.a0(this.modifiers | 1);
        CardItems.CardItem(this.title, this.icon, this.onClick, this.subtitle, this.description, this.enabled, this.flags, composer, changed);
        return kl6.a;
    }
}
