package unnamed

/**
 * What FetchSectionContinuation reads (under the name KeyedStore): the latest entry of a section
 * for a key and time, and the writer the entry goes to.
 */
interface SectionStore {
    val source: Any

    /** The latest entry's id and the entry, or null when there is none. */
    suspend fun findLatest(key: Long, section: MediaType, timestamp: Long): Pair<Long, LatestSectionEntry>?
}

/** A section's entry as FetchSectionContinuation hands it on: its tag. */
interface LatestSectionEntry {
    val tag: String?
}
