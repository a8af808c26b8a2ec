package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** R8-merged flows over one source; [kind] selects the body. */
class MappedFlow(private val source: Any?, private val kind: Byte) : kotlinx.coroutines.flow.Flow<Any?> {
    /** home: the form ProviderSuspendLambda kind 4 builds it in, with the rows' owner (not read). */
    constructor(source: Any?, owner: Any?, kind: Byte) : this(source, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            // 2 (the player's watch history): each channel's stable key to its last watch time
            2 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect { rows ->
                collector.emit((rows as List<WatchHistoryRow>).associate { it.stableKey to it.lastWatchedAt })
            }
            // 19 (the live player's start job): the settings' playback mode and decoding, which the player is built for
            19 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect { collector.emit(Pair((it as AppSettings).playbackMode, it.videoDecoding)) }
            // 20 (the live player's start job): whether a cast session is attached
            20 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect { collector.emit(it != null) }
            // 11 (ResumableTask case 28): the source's values as they come
            else -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(collector)
        }
    }
}
