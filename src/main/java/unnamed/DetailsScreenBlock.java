/*
 * Holds the arguments of one VodScreens.DetailsScreen call so the Compose runtime can replay that
 * call when its scope must recompose. The constructor captures the title, backdrop URL, back
 * callback, player, poster slot, content lambda and the caller's changed word, and invoke runs the
 * call again with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.DetailsScreen's restart block. */
public final class DetailsScreenBlock implements Function2 {
    private final String title;
    private final String backdropUrl;
    private final ActionCallback onBack;
    private final PlayerSession player;
    private final PosterSlot poster;
    private final androidx.compose.runtime.internal.ComposableLambda content;
    private final int changed;

    public DetailsScreenBlock(String title, String backdropUrl, ActionCallback onBack, PlayerSession player, PosterSlot poster,
            androidx.compose.runtime.internal.ComposableLambda content, int changed, byte kind) {
        this.title = title;
        this.backdropUrl = backdropUrl;
        this.onBack = onBack;
        this.player = player;
        this.poster = poster;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The runtime's second argument is ignored; the stored changed word gets its low bit set
        // and goes through updateChangedFlags, so the replayed call counts as forced rather than
        // skippable.
        VodScreens.DetailsScreen(title, backdropUrl, onBack, player, poster, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
