/*
 * Holds the arguments of one EpisodeCard call so that the composition can run that call again for
 * the same card. invoke ignores its second argument and reuses the captured values each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.EpisodeCard's restart block. */
public final class EpisodeCardBlock implements Function2 {
    private final Episode episode;
    private final Integer runtimeMinutes;
    private final ActionCallback onClick;
    private final DownloadActions downloads;
    private final boolean isSelected;
    private final String accentSeed;
    private final int changed;

    public EpisodeCardBlock(Episode episode, Integer runtimeMinutes, ActionCallback onClick, DownloadActions downloads, boolean isSelected,
            String accentSeed, int changed) {
        this.episode = episode;
        this.runtimeMinutes = runtimeMinutes;
        this.onClick = onClick;
        this.downloads = downloads;
        this.isSelected = isSelected;
        this.accentSeed = accentSeed;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is set on the captured flags before updateChangedFlags adjusts them, so with
        // changed 0 EpisodeCard receives updateChangedFlags(1).
        VodScreens.EpisodeCard(episode, runtimeMinutes, onClick, downloads, isSelected, accentSeed, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
