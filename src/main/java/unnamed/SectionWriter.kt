package unnamed

import kotlin.coroutines.CoroutineContext

/** Writes a section's entry (FetchSectionContinuation), in the context of its dispatcher; kind 0 or 1 as InitRunner's. */
interface SectionWriter {
    val dispatcher: CoroutineContext

    suspend fun write(id: Long, section: MediaType, tag: String?, forceRefresh: Boolean, kind: Int)
}
