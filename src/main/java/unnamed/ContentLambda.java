/*
 * Carries the arguments for small composable calls whose choice depends on `type`. The
 * two-argument `invoke` draws a section title, a number-entry text or a toast message from `text`
 * and `modifier`. The three-argument `invoke` draws the user agent field only when the type is 14.
 * Each constructor fills only the fields its form uses and leaves the others null.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements SuspendFunction2, kotlin.jvm.functions.Function3 {
    /**
     * For the two-argument `invoke`, 0 means section title, 1 means number-entry text, and any
     * other value means toast. The three-argument `invoke` draws only for 14.
     */
    public final byte type;
    public final String text;
    public final Modifier modifier;

    /** Kind 14's text state (the user agent dialog's) and save callback. */
    public final androidx.compose.runtime.MutableState textState;
    public final ProgressListener onSave;

    /** Kind 14: the user agent dialog's field (SettingsScreenKt.userAgentDialog), bound to textState. */
    public ContentLambda(androidx.compose.runtime.MutableState textState, ProgressListener onSave, byte type) {
        this.type = type;
        this.text = null;
        this.modifier = null;
        this.textState = textState;
        this.onSave = onSave;
    }

    /** Kind 14's body, run in the dialog's column (scope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object o, Object o2) {
        Composer composer = (Composer) o;
        // Other types draw nothing and still return `Unit`.
        if (this.type == 14) {
            ContentFields.userAgentField(this.textState, this.onSave, composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the text variants; the `int` argument is not stored, and the dialog fields stay null.
     */
    public ContentLambda(String text, Modifier modifier, int i, byte type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.textState = null;
        this.onSave = null;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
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
