package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The player module's app lifecycle (ServiceProvider kind 0, shared by the live and VOD
 * controllers): its listeners follow the whole app's start and stop (ProcessLifecycleOwner).
 */
class ServiceHolder {
    fun addListener(listener: DefaultLifecycleObserver) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(listener)
    }
}

/** The live controller (PlaybackController2) names the module's lifecycle so. */
typealias ControllerLifecycle = ServiceHolder

/**
 * The player module's one engine ([player]) and the counter the controllers number their play
 * requests by (a state of the engine carries the number of the request it answers).
 */
class SequenceCounter(@JvmField val player: Any?) {
    @JvmField var counter: Long = 0L
}

/** The live controller's scope: main thread (the player is driven there), one failure does not end the others. */
fun createControllerScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** A stream's saved buffer profile: the buffer mode, a level and the start-up delay (ms). */
data class BufferProfile(@JvmField val mode: BufferMode, @JvmField val level: Int, @JvmField val delayMs: Long)

/** The profile resolved for a stream key and a requested buffer mode. */
data class ProfileCacheEntry(@JvmField val key: String, @JvmField val requested: BufferMode, @JvmField val resolved: BufferProfile)

/**
 * A resolved catch-up or live stream (CatchUpResolver): the channel, the source to play, the key
 * the buffer profile is saved by (provider and stream keys joined by '|') and the audio delay (ms).
 */
data class CatchUpResult(
    @JvmField val channel: Channel2,
    @JvmField val stream: PlaybackSource,
    @JvmField val streamKey: String,
    @JvmField val audioDelayMs: Int,
)

/** The channel's group, as the player's sources name it. */
val Channel2.category: String? get() = group

/** A live source, as the live controller names the flag. */
val PlaybackSource.isLiveStream: Boolean get() = live

// The settings the live controller reads, under the names it reads them by
val SettingsRepository.settings: Flow<AppSettings> get() = settingsState
val AppSettings.adaptiveBuffering: Boolean get() = adaptiveBuffer
val AppSettings.decoderMode: VideoDecoding get() = videoDecoding
val AppSettings.displayMode: PlaybackMode get() = playbackMode
val AppSettings.audioLanguage: String? get() = preferredAudioLanguage
val AppSettings.textLanguage: String? get() = preferredSubtitleLanguage
val AppSettings.textEnabled: Boolean get() = subtitlesEnabled
val AppSettings.limits: QualityCap get() = videoQualityCap

/** The highest video height the quality cap allows; null: no cap. */
val QualityCap.maxBitrate: Int?
    get() = when (this) {
        QualityCap.AUTO -> null
        QualityCap.P1080 -> 1080
        QualityCap.P720 -> 720
    }

/** The stream type read from a URL's extension (MimeTypes.guessFromUrl). */
fun mimeTypeFromUrl(url: String): MimeInfo? = MimeTypes.guessFromUrl(url)

/** The source's MIME type (declared, from the URL, cached, or probed); null: none in particular. */
suspend fun MimeTypeResolver.resolve(source: PlaybackSource): String? =
    suspendCoroutineUninterceptedOrReturn { resolveMimeType(source, it) } as String?

/**
 * The buffer profiles saved per stream key in SharedPreferences, one "MODE:level:delayMs:savedAt"
 * text each (the live controller reads the delay only from texts of four fields).
 */
class BufferProfileStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("buffer_profiles", Context.MODE_PRIVATE)

    fun save(key: String, profile: BufferProfile) {
        prefs.edit().putString(keyFor(key), "${profile.mode.name}:${profile.level}:${profile.delayMs}:${System.currentTimeMillis()}").apply()
    }

    companion object {
        @JvmStatic
        fun keyFor(streamKey: String): String = "profile:$streamKey"
    }
}

/** How many buffer profiles the live controller keeps to choose among (it sets 4; nothing reads it yet). */
class ProfileSelector(@JvmField val size: Int)

/**
 * The live controller's buffer-profile state: the saved profiles ([archive]), and the profile
 * resolved for the current stream ([cached]), dropped by [invalidate] so the next play reads it again.
 */
class ServiceRegistry {
    lateinit var archive: BufferProfileStore
    var selector: ProfileSelector? = null
    var cached: ProfileCacheEntry? = null
    /** The current stream's session under its buffer profile (stalls and stall time). */
    @JvmField var watch: WatchSession? = null
    @JvmField val clock: KxClock = ElapsedClock

    fun invalidate() {
        cached = null
    }

    /** The session moved to another buffer profile: the cached resolution for its key follows. */
    fun updateSession(session: WatchSession) {
        watch = session
        cached = cached?.let { if (it.key == session.key) it.copy(resolved = session.progress) else it }
    }
}

/** A new live session starts on the whole channel list. */
typealias InitialTracks = AllChannels

/**
 * What the engine (PlayerController.prepare) plays a source with. The live controller builds it
 * by the parameter names: the request's number (the engine tags its states with it), the stream
 * key the engine reports by, the live flag, the decoder and display modes, the buffer mode, the
 * preferred audio and subtitle languages, the subtitles switch, the highest video height (null: no
 * cap) and the live offset the buffer profile asks for; a VOD play adds its start position.
 */
class StreamConfig(
    requestId: Long,
    streamKey: String,
    isLiveStream: Boolean,
    decoderMode: VideoDecoding,
    bufferMode: BufferMode,
    displayMode: PlaybackMode,
    audioLanguage: String?,
    textLanguage: String?,
    textEnabled: Boolean,
    maxBitrate: Int?,
    startupDelayMs: Long,
    startPositionMs: Long? = null,
) {
    @JvmField val startTimeMs: Long = requestId
    @JvmField val channelId: String = streamKey
    @JvmField val live: Boolean = isLiveStream
    @JvmField val videoDecoding: VideoDecoding = decoderMode
    @JvmField val bufferProfile: BufferMode = bufferMode
    @JvmField val playbackMode: PlaybackMode = displayMode
    @JvmField val audioLanguage: String? = audioLanguage
    @JvmField val subtitleLanguage: String? = textLanguage
    @JvmField val subtitlesEnabled: Boolean = textEnabled
    @JvmField val maxVideoHeight: Int? = maxBitrate
    @JvmField val liveOffsetMs: Long = startupDelayMs
    @JvmField val startPositionMs: Long? = startPositionMs
}

/** The live controller names the engine's play settings so. */
typealias PlaybackRequest = StreamConfig

/** PlayerViewModel2 hands the controller the channel list's filter and the pending play request. */
typealias TrackFlags = ChannelFilter
typealias GenreInfo = PendingPlayRequest

/**
 * What a cast device is asked to load: the stream URL, its content type, the live flag, the
 * title, image and subtitle shown there and the position to start at (ms).
 */
data class MediaLoadRequest(
    @JvmField val contentId: String,
    @JvmField val contentType: String,
    @JvmField val isLive: Boolean,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val subtitle: String?,
    @JvmField val startTime: Long,
)

/** A stream's content type for a cast device: the known one, else from the URL, else MPEG-TS (live) or MP4. */
fun mediaFormatFor(url: String, mimeType: String?, live: Boolean): String =
    mimeType ?: mimeTypeFromUrl(url)?.mimeType ?: if (live) "video/mp2t" else "video/mp4"
