package unnamed

import kotlinx.coroutines.CoroutineScope

/** A section entry's write on the writer's dispatcher (FetchSectionContinuation); kind 0 or 1. */
class InitRunner(
    private val writer: SectionWriter,
    private val id: Long,
    private val section: MediaType,
    private val tag: String?,
    private val forceRefresh: Boolean,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = writer.write(id, section, tag, forceRefresh, kind.toInt())
}
