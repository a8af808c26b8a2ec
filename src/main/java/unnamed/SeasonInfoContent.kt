package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R

/**
 * The series details' action row (VodScreens.SeasonScreen), as the first commit's older form of it
 * (VodDetailsContent's series variant, left out) draws it: play the next episode (continue it when
 * it was started; the focus starts here), else retry the episode list after a failure; then the
 * trailer when TMDB has one (handed to [onTrailer], PrimaryAction kind 2 over SeriesScreen's
 * onPlay), the favourite toggle and the watchlist button.
 */
class SeasonInfoContent(
    private val nextEpisode: Pair<*, *>?,
    private val focus: FocusRequester,
    private val flags: FlagState,
    private val onEpisodeClick: Function2<Any?, Any?, Any?>,
    private val episodesFailed: Boolean,
    private val onRetryEpisodes: Function0<Any?>,
    private val details: DetailsInfo?,
    private val onTrailer: Function1<Any?, Any?>,
    private val series: SeriesDto,
    private val onToggleFavorite: Function0<Any?>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = compose(composer) {
        val next = nextEpisode?.first as Episode?
        if (next != null) {
            val started = (next.resume?.positionMs ?: 0L) > 0L && next.resume?.completed != true
            Button(onClick = { onEpisodeClick.invoke(next, if (started) next.resume?.positionMs else 0L) }, modifier = Modifier.focusRequester(focus)) {
                Text(stringResource(if (started) R.string.vod_continue_episode else R.string.vod_play_episode, next.season, next.episode))
            }
        } else if (episodesFailed) {
            OutlinedButton(onClick = { onRetryEpisodes.invoke() }, modifier = Modifier.focusRequester(focus)) { Text(stringResource(R.string.vod_retry)) }
        }
        details?.trailerUrl?.let { key -> OutlinedButton(onClick = { onTrailer.invoke(TrailerInfo(key)) }) { Text(stringResource(R.string.vod_trailer)) } }
        VodScreens.FavoriteButton(series.isFavorite, ActionCallback { onToggleFavorite.invoke() }, currentComposer, 0)
        PlayerUtils.WatchlistButton(MediaType2.SERIES, series.id, null, currentComposer, 6)
    }
}
