/*
 * Runs as a suspend block on a coroutine scope: it asks the owning store for the latest entry
 * matching key, section and timestamp and, if one is found, runs an InitRunner with that entry's
 * id and tag on the writer's dispatcher. A null lookup ends the block and does nothing.
 */
package unnamed

import unnamed.SectionStore as KeyedStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchSectionContinuation(
    val owner: KeyedStore,
    val key: Long,
    val section: MediaType,
    val timestamp: Long,
    val forceRefresh: Boolean,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val found = owner.findLatest(key, section, timestamp)
        if (found != null) {
            val id = found.first
            val info = found.second
            val writer = owner.source as SectionWriter
            val tag = info.tag
            // Kind 0 keeps runner kind 0, every other kind uses runner kind 1
            val runnerKind: Byte = if (kind.toInt() == 0) 0 else 1
            // withContext suspends until InitRunner finishes on the writer's dispatcher, so this
            // continuation completes only after that work does.
            withContext(writer.dispatcher, InitRunner(writer, id, section, tag, forceRefresh, runnerKind))
        }
    }
}
