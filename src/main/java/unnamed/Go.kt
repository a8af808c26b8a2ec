package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow bodies of the series screen (SeriesDetailViewModel): kind 17 the trailers of its TMDB
 * details, as previews (an empty list without details or a trailer).
 */
class Go(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: SeriesDetailViewModel) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(emptyList<Any?>())
        viewModel.mediaItemFactory.details.collect { bundle ->
            val key = (bundle as VodDetailsBundle).details?.trailerUrl
            collector.emit(if (key == null) emptyList<Any?>() else listOf(TrailerInfo(key)))
        }
    }
}
