/*
 * Forwards into a given collector everything from the repository flow for one id, treating the
 * second argument of each call as a nullable `Long` id. A null id forwards an empty flow, so
 * nothing is emitted. `invoke` builds a new instance for each call, hands it the collector and the
 * value, and runs it. `started` tells that first run apart from the resume after `emitAll`
 * suspends.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

class PlaybackLookupContinuation(
    completion: CoroutineContinuation?,
    val viewModel: MediaRepositoryViewModel,
    val contentType: ContentType,
    val query: ContentQuery,
    i: Int
) : SuspendLambda2(3, completion), SuspendBlock3 {

    /**
     * Set by `invoke`, read once at the start of the run, then cleared.
     */
    var pendingValue: Any? = null
    var started = false
    var flowCollector: ValueCollector? = null
    /**
     * Copied into each new instance and passed to `flowForContent` with the content type and
     * query.
     */
    val mode: Byte = i.toByte()

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val collector = o as ValueCollector?
        val completion = o2 as CoroutineContinuation?
        val next = PlaybackLookupContinuation(completion, viewModel, contentType, query, mode.toInt())
        next.flowCollector = collector
        next.pendingValue = o1
        return next.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val collector = flowCollector
        val value = pendingValue
        val resumed = started
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after `emitAll`; only a failure needs handling.
            ResultChecker.rethrowIfFailed(result)
        } else {
            ResultChecker.rethrowIfFailed(result)
            val id = value as Long?
            // Without an id nothing is emitted.
            val flow = if (id == null) {
                EmptyFlow.INSTANCE
            } else {
                viewModel.repository.flowForContent(id, contentType, query, mode.toInt())
            }
            // Both references are dropped before `emitAll` suspends, and `started` makes a later
            // resume take the other branch.
            flowCollector = null
            pendingValue = null
            started = true
            val emitted = FlowEmitter.emitAll(collector, flow, this)
            if (emitted === CoroutineState.COROUTINE_SUSPENDED) {
                return emitted
            }
        }
        return UnitValue.INSTANCE
    }
}
