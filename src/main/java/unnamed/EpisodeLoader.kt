package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The series screen's mapped flows (SeriesDetailViewModel): kind 11 the downloads by episode id
 * (from the download queue's list), kind 12 the item state from the series row (VodNotFound when
 * there is none, else LoadSuccess of its SeriesDto).
 */
class EpisodeLoader(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map { value ->
            when (kind) {
                11 -> (value as List<*>).filterIsInstance<Download>().filter { it.kind == MediaType2.SERIES }.associateBy { it.contentId }
                else -> (value as SeriesDetails2?)?.let { LoadSuccess(SeriesDto(it)) } ?: VodNotFound
            }
        }.collect(collector)
    }
}
