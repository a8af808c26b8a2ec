/*
 * Turns each list that rows emits into Episode values. Only EpisodeProgressRow elements are kept,
 * and any other element is silently dropped.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Kind 14: a series' episode rows with their progress (QueryArgs kind 15) as the screen's Episode list. */
class Combiner(private val rows: Flow<*>, @Suppress("UNUSED_PARAMETER") catalog: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // If rows emits anything that is not a List, this cast throws ClassCastException.
        rows.map { list ->
            (list as List<*>).filterIsInstance<EpisodeProgressRow>().map { row ->
                val position = row.positionMs
                // A null positionMs leaves the episode with no resume position. completed counts
                // as done only when it is exactly true, so null counts as false.
                Episode(
                    row.id, row.season, row.episode, row.title, row.durationSeconds, row.plot, row.imageUrl,
                    position?.let { ResumePosition(it, row.durationMs, row.completed == true) }, row.updatedAt,
                )
            }
        }.collect(collector)
    }
}
