package unnamed

/** What ResultWrapper runs its lookup on: a store with its dispatcher. */
interface ApiExecutor {
    val repository: ContentStore
}
