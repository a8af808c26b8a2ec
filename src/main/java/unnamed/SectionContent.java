/*
 * Holds every argument of one UiUtils.ChannelCard call and replays that call when invoked with a
 * Composer. It passes the stored flags with bit 0 set through keyOf and the stored extra flags
 * unchanged; the Integer second argument is unboxed and discarded.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class SectionContent implements SuspendFunction2 {
    public final String label;
    public final Integer badge;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final int style;
    public final boolean enabled;
    public final boolean selected;
    public final String subtitle;
    public final Color color;
    public final int flags;
    public final short extraFlags;

    public SectionContent(String str, Integer num, ActionCallback actionCallback, Modifier modifierChain, int i, boolean z, boolean z2, String str2, Color color2, int i2, int i3) {
        this.label = str;
        this.badge = num;
        this.onClick = actionCallback;
        this.modifier = modifierChain;
        this.style = i;
        this.enabled = z;
        this.selected = z2;
        this.subtitle = str2;
        this.color = color2;
        this.flags = i2;
        // The cast to short keeps only the low 16 bits, so an argument of 70000 is stored as 4464.
        this.extraFlags = (short) i3;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UiUtils.ChannelCard(this.label, this.badge, this.onClick, this.modifier, this.style, this.enabled, this.selected, this.subtitle, this.color, composer, Preconditions3.keyOf(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
