package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The R8-merged collector that SuspendWrapper hands its upstream (modes 2, 20 and 21), over the
 * downstream [collector]. The continuation frames FlowCollectContinuationA and B (collectFlow),
 * SuspendContinuation4 (run), SuspendContinuation5 (k, the merged collectors' emit),
 * SuspendStateMachine (execute) and SuspendingContinuation2 (invoke) re-enter it. The first commit
 * lacks the bodies of its modes and builds no SuspendWrapper: each member refuses to run.
 */
class CallArgs(@JvmField val collector: FlowCollector<Any?>, @JvmField val mode: Byte) : KtasksCollector {
    override suspend fun k(value: Any?): Unit = missing()

    suspend fun collectFlow(value: Any?): Any? = missing()

    suspend fun run(value: Any?): Any? = missing()

    suspend fun execute(value: Any?): Any? = missing()

    suspend fun invoke(value: Any?): Any? = missing()

    private fun missing(): Nothing =
        throw UnsupportedOperationException("CallArgs mode $mode: the first commit lacks this collector's body")
}
