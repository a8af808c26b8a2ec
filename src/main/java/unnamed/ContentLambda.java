package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * type chooses the composable: 0 is SectionTitle, 1 is NumberEntryText, and any other value is
 * ToastMessage. The int constructor argument is not stored.
 */
public final class ContentLambda implements SuspendFunction2 {
    public final byte type;
    public final String text;
    public final Modifier modifier;

    public ContentLambda(String text, Modifier modifier, int i, byte type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // o2 is only null-checked. changedFlags(1) is passed in its place.
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                String text = this.text;
                Modifier modifier = this.modifier;
                PlayerDeckScreenKt.SectionTitle(text, modifier, composer, Preconditions3.changedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                String str = this.text;
                Modifier modifier2 = this.modifier;
                PlayerOverlayKt.NumberEntryText(str, modifier2, composer2, Preconditions3.changedFlags(1));
                return unit;
            default:
                Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                String str2 = this.text;
                Modifier modifier3 = this.modifier;
                ToastKt.ToastMessage(str2, modifier3, composer3, Preconditions3.changedFlags(1));
                return unit;
        }
    }
}
