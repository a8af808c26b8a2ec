/*
 * Keeps CardTitle's arguments so that a recomposition can call it again. invoke replays them with
 * bit 1 set in the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.CardTitle's restart block. */
public final class CardTitleBlock implements Function2 {
    private final String imageUrl;
    private final String title;
    private final androidx.compose.ui.Modifier modifier;
    private final int changed;

    public CardTitleBlock(String imageUrl, String title, androidx.compose.ui.Modifier modifier, int changed, byte kind) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored; changed | 1 goes through updateChangedFlags before
        // CardTitle runs again.
        VodScreens.CardTitle(imageUrl, title, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
