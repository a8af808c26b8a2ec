package unnamed

/**
 * A flow collector whose suspend members the continuation frames ResumeHandlerContinuation (emit),
 * SuspendContinuation2 (k, the merged collectors' name for emit) and ResumeWrapper (handle)
 * re-enter. The first commit has no class that implements it.
 */
interface ResumeHandler : KtasksCollector {
    suspend fun handle(value: Any?): Any?
}
