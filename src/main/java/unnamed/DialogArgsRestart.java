/*
 * Replays one of two PlayerUtils2 dialogs on recomposition, chosen by mode: 2 is CastDevicesDialog
 * and 3 is CloudOfferDialog. The three untyped argument slots are cast to each dialog's parameter
 * types only inside the matching case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of PlayerUtils2's dialogs: mode 2 CastDevicesDialog, mode 3 CloudOfferDialog. */
public final class DialogArgsRestart implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * Which dialog to replay; a value other than 2 or 3 makes invoke throw.
     */
    public final byte mode;

    public DialogArgsRestart(Object first, Object second, Object third, int changed, byte mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Computed once before the switch so both dialogs receive the same forced changed word,
        // derived from the caller's stored flags with the low bit set.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (mode) {
            case 2:
                PlayerUtils2.CastDevicesDialog((List) first, (ProgressListener) second, (ActionCallback) third, composer, updated);
                break;
            case 3:
                PlayerUtils2.CloudOfferDialog((CloudOffer) first, (ActionCallback) second, (ActionCallback) third, composer, updated);
                break;
            default:
                // An unknown mode fails loudly instead of silently composing nothing.
                throw new IllegalStateException("mode " + mode);
        }
        return Unit.INSTANCE;
    }
}
