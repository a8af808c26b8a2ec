package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Suspend blocks selected by kind. Kind 0: the connection test's reach check, timing the internet
 * host and the speed-test server at the same time; gives the pair of latencies (null: no answer).
 */
class LatencyBlock(
    private val kind: Int,
    completion: Continuation<*>?,
    private val argument: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val probe = argument as NetworkProbe
        val internet = scope.async(probe.executor) { probe.measureLatency("https://www.google.com/generate_204") }
        val server = scope.async(probe.executor) { probe.measureLatency("https://speed.cloudflare.com/__down?bytes=0") }
        return Pair(internet.await(), server.await())
    }
}

/** Ping and jitter from the latency samples, moving the test on to the phase of the given ordinal. */
class LatencyAggregator(private val samples: List<Long>, private val nextPhase: Int) {
    fun applyTo(state: Any?): Any? {
        val sorted = samples.sorted()
        // Jitter is the mean difference between consecutive samples.
        val jitter = if (samples.size < 2) null else samples.zipWithNext { a, b -> Math.abs(a - b) }.average().toLong()
        return (state as SpeedTestState).copy(
            phase = SpeedTestPhase.entries[nextPhase],
            pingMs = if (sorted.isEmpty()) null else sorted[sorted.size / 2],
            jitterMs = jitter,
        )
    }
}

/**
 * Value producers selected by kind. Kind 15: the speed-test server list, from the token found in
 * the test page's script; null when any step fails.
 */
class ProbeFactory(private val argument: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // switch: kind 10 is the iterator factory of SwitchLambda kind 28's withIndex (the licence lines).
        if (kind == 10.toByte()) return (argument as Iterable<*>).iterator()
        val probe = argument as NetworkProbe
        val page = probe.fetchBody("https://fast.com") ?: return null
        val script = NetworkProbe.SCRIPT_PATTERN.find(page)?.groupValues?.get(1) ?: return null
        val code = probe.fetchBody("https://fast.com$script") ?: return null
        val token = NetworkProbe.TOKEN_PATTERN.find(code)?.groupValues?.get(1) ?: return null
        val body = probe.fetchBody("https://api.fast.com/netflix/speedtest/v2?https=true&token=$token&urlCount=5")
            ?: return null
        val targets = Json.parseToJsonElement(body).jsonObject["targets"]?.jsonArray ?: return null
        return targets.mapNotNull { it.jsonObject["url"]?.jsonPrimitive?.contentOrNull }.ifEmpty { null }
    }
}

/** Suspend blocks selected by kind. Kind 5: runs a producer, a failure giving null. */
class SuspendWorker(
    private val kind: Int,
    completion: Continuation<*>?,
    private val argument: Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * WorkerTaskCoroutine kind 5 (a switch thumb's press tracking, as Compose material3 does it)
     * collects the interactions of the interaction source this block was given.
     */
    val controller: InteractionSource get() = argument as InteractionSource

    /** Whether a press on [controller] is under way, as kind 5's collector keeps it. */
    var pressed: Boolean = false

    override suspend fun invoke(scope: CoroutineScope): Any? =
        runCatching { (argument as () -> Any?).invoke() }.getOrNull()
}
