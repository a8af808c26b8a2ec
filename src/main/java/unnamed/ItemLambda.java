/*
 * Serves two composable lambdas, chosen by mode. The four-argument constructor fills the fields
 * used by mode 2. The three-argument constructor fixes mode 0 and fills index, provider and item.
 * Any field a constructor does not take stays 0 or null.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas of PlayerUtils2. Mode 0 (index, provider, item): a lazy item's content, the
 * provider's item at that index. Mode 2: ComposeButton's restart.
 */
public final class ItemLambda implements Function2<Composer, Integer, Unit> {
    public final byte mode;
    public final int changed;
    public final Modifier modifier;
    public final ProgressListener onClick;
    public final int index;
    public final LazyLayoutItemProvider provider;
    public final Object item;

    public ItemLambda(byte mode, int changed, Modifier modifier, ProgressListener onClick) {
        this.mode = mode;
        this.changed = changed;
        this.modifier = modifier;
        this.onClick = onClick;
        this.index = 0;
        this.provider = null;
        this.item = null;
    }

    public ItemLambda(int index, LazyLayoutItemProvider provider, Object item) {
        this.mode = 0;
        this.changed = 0;
        this.modifier = null;
        this.onClick = null;
        this.index = index;
        this.provider = provider;
        this.item = item;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        if (mode == 2) {
            // Or-ing 1 into the captured changed flags makes the restarted ComposeButton run
            // rather than skip; the result then goes through updateChangedFlags.
            PlayerUtils2.ComposeButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, composer, modifier);
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            provider.Item(index, item, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
