/*
 * When Compose restarts this group, runs showNullableTextRow again with the stored text and
 * modifier. The stored changed flags get bit 0 set before going through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of EpgUiUtils.showNullableTextRow. */
public final class DataHolder implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public DataHolder(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not used.
        EpgUiUtils.showNullableTextRow(text, modifier, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
