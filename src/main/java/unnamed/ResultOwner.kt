package unnamed

/** The owner of the suspend execute that the continuation frame SuspendResultContinuation2 re-enters. */
interface ResultOwner {
    suspend fun execute(value: Any?): Any?
}
