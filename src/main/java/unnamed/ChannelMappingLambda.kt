package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * PlayerViewModel2's latest-value transforms (lu1.a, transformLatest), by [mode]: the body is
 * playerFlowCoroutine's state of the same number (0 the provider's live categories, 1 the channels
 * of a provider and filter, 2 the current channel's entry, 3 the watch history, 4 the guide of the
 * visible channels, 5 the day's programmes of the current channel).
 */
class ChannelMappingLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PlayerViewModel2,
    private val mode: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.playerFlowCoroutine(mode.toInt(), viewModel, value)
    }
}
