package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The player behind a player screen ([PlayerController]); the screen's cards take it. */
abstract class PlaybackEngine {
    /** The player's running stream facts (the stats panel and diagnostics read [EngineMonitor.stats]). */
    @JvmField val monitor: EngineMonitor = EngineMonitor(this)
}

/** The stream facts of an engine: its media info flow, as [VideoInfo] values. */
class EngineMonitor(private val engine: PlaybackEngine) {
    @JvmField val stats: StateFlow<VideoInfo> = object : StateFlow<VideoInfo> {
        @Suppress("UNCHECKED_CAST")
        private val source: StateFlow<MediaInfo> get() = (engine as PlayerController).mediaInfoFlow as StateFlow<MediaInfo>
        override val value: VideoInfo get() = VideoInfo(source.value)
        override val replayCache: List<VideoInfo> get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<VideoInfo>): Nothing {
            source.collect { collector.emit(VideoInfo(it)) }
        }
    }
}
