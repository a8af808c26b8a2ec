package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow blocks (FlowProjection 9) by mode; 1 and 2 emit the current time, now and then each minute
 * (the player's guide window and day programmes follow it).
 */
class PairLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Byte,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** jshared: kind 13, a selection magnifier's pair of callbacks (its centre and its size change), as ModifierSupport.attach takes it. */
    constructor(@Suppress("UNUSED_PARAMETER") center: Action0, @Suppress("UNUSED_PARAMETER") onSize: Action1, mode: Byte) : this(1, null, mode)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }
}
