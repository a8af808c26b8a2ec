package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * The shown season's episode cards (VodScreens.SeasonScreen): each hands its episode and resume
 * position to [onEpisodeClick]; a still from TMDB (the stills state, by episode number) stands in
 * for an episode without its own image.
 */
class EpisodeListContent(
    private val episodes: List<*>,
    private val season: Int?,
    private val details: DetailsInfo?,
    private val onEpisodeClick: Function2<Any?, Any?, Any?>,
    private val downloads: DownloadActions?,
    private val series: SeriesDto,
    private val stills: State<*>,
) : ValueCallback {
    override fun invoke(value: Any?): Any {
        val shown = episodes.filterIsInstance<Episode>().filter { season == null || it.season == season }
        (value as LazyListScope).items(shown, key = { it.id }) { episode ->
            val still = (stills.value as? Map<*, *>)?.get(episode.episode) as String?
            val card = if (episode.imageUrl == null && still != null) {
                Episode(episode.id, episode.season, episode.episode, episode.title, episode.durationSeconds, episode.plot, still, episode.resume, episode.lastPlayedAt)
            } else {
                episode
            }
            VodScreens.EpisodeCard(
                card, details?.runtimeMinutes, { onEpisodeClick.invoke(episode, episode.resume?.positionMs ?: 0L) }, downloads, false, series.title,
                currentComposer, 0,
            )
        }
        return Unit
    }
}
