package unnamed

/** The owner of the suspend execute that the continuation frame ContinuationState re-enters. */
interface AsyncOperation {
    suspend fun execute(first: Any?, second: Any?): Any?
}
