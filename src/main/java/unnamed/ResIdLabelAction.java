/*
 * A composable lambda that, unless the composer lets it skip, draws one settings item from a
 * resource id and the two strings of a pair, padded by 32 on one side.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.Composer;

public final class ResIdLabelAction implements d02 {
    public final int resId;
    public final Pair labels;

    public ResIdLabelAction(int i, Pair trackIndexPair) {
        this.resId = i;
        this.labels = trackIndexPair;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The first argument is false only when bits 0 and 4 of the flags give exactly 16. For
        // example, 0x10 gives false, while 0x11 or 0x01 give true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String str = (String) this.labels.getFirst();
            String str2 = (String) this.labels.getSecond();
            // The pair's first string becomes the item's second argument and its second string the
            // third.
            SettingsItems.SettingsItem(this.resId, str, str2, ApiCallRunner.withPadding(qp3.b, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return kl6.a;
    }
}
