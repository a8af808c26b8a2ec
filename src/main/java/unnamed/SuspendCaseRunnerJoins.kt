package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

// The names SuspendCaseRunner's cases 1 (the speed test's run) and 22 (the live player's start job) use.

typealias OverflowPolicy = BufferOverflow

object EmptyContext {
    @JvmField val EMPTY: CoroutineContext = EmptyCoroutineContext
}

object CoroutineUtils {
    /** flowOn: the flow runs upstream in [context]. */
    fun runOn(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)

    suspend fun wait(millis: Long) = delay(millis)
}

/** The flow without repeats of one value (flowOf), as the hubs call it by CollectionOps. */
typealias CoroutineFunctions2 = CollectionOps

/** A flow whose [block] emits into its collector, buffered by [capacity] and [overflow], run in [context]. */
class ChannelFlowSource(
    private val block: suspend (FlowCollector<Any?>) -> Unit,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val overflow: BufferOverflow,
) : Flow<Any?> by flow<Any?>({ block(this) }).buffer(capacity, overflow).flowOn(context)

/** Case 1's producer: the speed test over [probe], each measured state emitted. */
class OwnerFlowBlock(private val probe: NetworkProbe, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = runSpeedTest(probe, StoreQueryFunction(collector))
}

/** Collectors selected by kind. Kind 6: the speed test's states into its view model's state. */
class RecordingCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val holder = owner as ScopedStateHolder2
        val state = value as SpeedTestState
        holder.job.value = state
        if (state.isComplete()) holder.loaded = true
    }
}

/** Case 22: the values the live player's start job last acted on (null before the first). */
class SubtitleHolder {
    @JvmField var last: Pair<*, *>? = null
    /** While a cast session is attached: the job sending the playing channel to the device. */
    @JvmField var castJob: Job? = null
}

/** Two-argument suspend functions selected by kind. Kind 2: the pair of both values. */
class ComposeHolder(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}

object ListFactory {
    /** The combined values' array, as combine makes it. */
    @JvmField val merge: () -> Array<Any?> = { arrayOfNulls(2) }

    /** ui: Math.round of a float to an int (kotlin's roundToInt), as AnchoredPopupLayout sizes its popup. */
    @JvmStatic fun roundFloatToInt(value: Float): Int = value.roundToInt()

    /** ui: listOf(elements) over an array, as AnchoredPopupLayout lists its candidate placements. */
    @JvmStatic fun listOfArray(elements: Array<*>): List<*> = elements.asList()
}

object FlowCombiner {
    /** combine: each time any flow emits, [transform] of the latest values of all goes to [collector]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectAll(collector: FlowCollector<Any?>, factory: () -> Array<Any?>, transform: suspend (Any?, Any?) -> Any?, flows: Array<Flow<Any?>>) =
        combine(flows.asList()) { values -> transform(values[0], values[1]) }.collect(collector)
}

/**
 * Collectors over a holder and a view model selected by kind. Kind 13 (the live player's start job):
 * a cast session that starts releases the local player and gets the playing channel, and each
 * channel played while it lasts (the controller's resolveSource, to the cast controller's
 * loadMedia); one that ends lets it resume; a change of the playback mode or decoding while playing
 * locally prepares the stream again for the new player.
 */
class CollectorAction2(private val holder: SubtitleHolder, private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val model = owner as PlayerViewModel2
        val controller = model.mediaController
        val now = value as Pair<*, *>
        val before = holder.last
        holder.last = now
        val casting = now.second == true
        // The first values only set the baseline: the view model's constructor has already
        // released or started the controller for them (released: the session gets the channel).
        if (before == null) {
            if (casting && controller.released) castChannels(model)
            return
        }
        when {
            casting && before.second != true -> {
                controller.release()
                controller.released = true
                castChannels(model)
            }
            !casting && before.second == true -> {
                holder.castJob?.cancel()
                holder.castJob = null
                controller.released = false
                controller.resumeIfPending()
            }
            !casting && now.first != before.first -> controller.ensureLoaded()
        }
    }

    /** The playing channel now and after each change, as the device loads it (none during a replay). */
    private fun castChannels(model: PlayerViewModel2) {
        val controller = model.mediaController
        holder.castJob = model.viewModelScope.launch {
            controller.stateFlow.map { it.channel?.id }.distinctUntilChanged().collect {
                controller.resolveSource()?.let { request -> model.config.loadMedia(request) }
            }
        }
    }
}
