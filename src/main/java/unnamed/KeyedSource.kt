package unnamed

/**
 * The owner of the suspend fetch that the continuation frame ContinuationWrapper3 re-enters (it
 * keeps the key and a progress listener across the suspension).
 */
interface KeyedSource {
    suspend fun fetch(key: String?, listener: ProgressListener?): Any?
}
