package unnamed

/** A store of entries, read by key or all at once (ResumableTask cases 19 and 20). */
interface EntryStore {
    suspend fun lookup(key: EntryKey): Any?
    suspend fun loadAll(): Set<*>
}
