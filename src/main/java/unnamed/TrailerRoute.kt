package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The trailer player (CoroutineFunctions.YoutubePlayer) of a details screen's trailer: its YouTube video and the title's name. */
data class TrailerRoute(@JvmField val videoId: String, @JvmField val title: String) : Route

/**
 * A details screen's trailer, opened in the trailer player's route: the movie's (the TrailerInfo that its poster's
 * PosterContent kind 7 and its action row hand to onOpenTitle), the series' (its action row's, which PrimaryAction kind 2
 * hands to onPlay with the series; its poster's action, PosterContent kind 6, with neither). What is not given, the title
 * and its first trailer, comes from the screen's view model, stored under [key] ("movie:" or "series:" and the id).
 */
class OpenTrailer(private val stack: BackStack, private val owner: ViewModelStoreOwner, private val key: String) : ActionCallback, BiCallback {
    override fun invoke(): Any? = invoke(null, null)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val (item, trailers) = when (val model = ViewModelProvider(owner)[key, ViewModel::class.java]) {
            is MovieDetailViewModel -> model.itemState.value to model.trailerState.value
            is SeriesDetailViewModel -> model.itemState.value to model.trailerState.value
            else -> return Unit
        }
        val title = when (val title = p1 ?: (item as? LoadSuccess)?.data) {
            is MovieDto -> title.title
            is SeriesDto -> title.title
            else -> return Unit
        }
        val trailer = (p2 ?: (trailers as? List<*>)?.firstOrNull()) as? TrailerInfo ?: return Unit
        stack.push(TrailerRoute(trailer.key, title))
        return Unit
    }
}
