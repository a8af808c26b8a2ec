package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live player's record start (CoroutineTask state 4, from the record dialog's pick: LambdaContent
 * case 18), as a block for withContext (scope, continuation): records the channel until stopAtMillis
 * (null: until stopped) under the programme's title on the recorder's dispatcher; its Result is the
 * task's outcome (a Failure makes the dialog toast).
 */
class ChannelStartTask(
    private val manager: RecordingManager,
    private val channelId: Long,
    private val title: String?,
    private val stopAtMillis: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { manager.startRecording(channelId, title.orEmpty(), stopAtMillis) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Result<String>>)
}
