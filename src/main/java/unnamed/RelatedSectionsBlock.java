/*
 * Keeps RelatedSections' arguments so Compose can run that composable again on recomposition,
 * passing the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.RelatedSections' restart block. */
public final class RelatedSectionsBlock implements Function2 {
    private final String groupName;
    private final Integer year;
    private final RelatedLists related;
    private final ValueCallback onItemClick;
    private final int changed;

    /**
     * The kind byte is not stored; year may be null and is passed on as given.
     */
    public RelatedSectionsBlock(String groupName, Integer year, RelatedLists related, ValueCallback onItemClick, int changed, byte kind) {
        this.groupName = groupName;
        this.year = year;
        this.related = related;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the changed flags forces the rerun to recompose; the force argument
        // itself is ignored.
        VodScreens.RelatedSections(groupName, year, related, onItemClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
