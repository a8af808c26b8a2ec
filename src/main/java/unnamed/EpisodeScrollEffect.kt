package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 1: the shown season's episode stills (SeasonScreen's produced state): once the series has
 * TMDB details, [onSeasonShown] (SeriesDetailViewModel.episodeStills, a suspend function of the
 * season) gives them by episode number.
 */
class EpisodeScrollEffect(
    private val details: DetailsInfo?,
    private val season: Int?,
    private val series: SeriesDto,
    private val onSeasonShown: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        val state = scope as ProduceStateScope<Any?>
        val number = season
        if (details != null && number != null) {
            state.value = (onSeasonShown as suspend (Any?) -> Any?).invoke(number)
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
