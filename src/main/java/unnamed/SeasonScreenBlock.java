/*
 * Holds every argument of one VodScreens.SeasonScreen call: the series, the bundle, the episode
 * list with its loading and failed flags, the callbacks and the download actions. It also keeps
 * the caller's changed word, so a later invoke with a new composer rebuilds the screen exactly as
 * last called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.SeasonScreen's restart block. */
public final class SeasonScreenBlock implements Function2 {
    private final SeriesDto series;
    private final VodDetailsBundle bundle;
    /**
     * A raw List that this class passes straight on to SeasonScreen without reading its elements.
     */
    private final java.util.List episodes;
    private final boolean episodesLoading;
    private final boolean episodesFailed;
    private final BiCallback onEpisodeClick;
    private final ActionCallback onPlayClick;
    private final ActionCallback onRetryEpisodes;
    private final DownloadActions downloads;
    private final ValueCallback onOpenTitle;
    private final BiCallback onSeasonShown;
    /**
     * Holds the caller's changed word from when this block was built; the field is final, so every
     * restart reuses that same word.
     */
    private final int changed;

    public SeasonScreenBlock(SeriesDto series, VodDetailsBundle bundle, java.util.List episodes, boolean episodesLoading, boolean episodesFailed,
            BiCallback onEpisodeClick, ActionCallback onPlayClick, ActionCallback onRetryEpisodes, DownloadActions downloads,
            ValueCallback onOpenTitle, BiCallback onSeasonShown, int changed) {
        this.series = series;
        this.bundle = bundle;
        this.episodes = episodes;
        this.episodesLoading = episodesLoading;
        this.episodesFailed = episodesFailed;
        this.onEpisodeClick = onEpisodeClick;
        this.onPlayClick = onPlayClick;
        this.onRetryEpisodes = onRetryEpisodes;
        this.downloads = downloads;
        this.onOpenTitle = onOpenTitle;
        this.onSeasonShown = onSeasonShown;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go back in the constructor's order. Or-ing 1 sets the lowest bit of the
        // changed word, and the Compose runtime's updateChangedFlags adjusts it before
        // SeasonScreen reads it; the force argument is ignored.
        VodScreens.SeasonScreen(series, bundle, episodes, episodesLoading, episodesFailed, onEpisodeClick, onPlayClick, onRetryEpisodes, downloads,
                onOpenTitle, onSeasonShown, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
