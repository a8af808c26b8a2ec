package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.media.AudioManager
import kotlin.math.roundToInt

/**
 * The live player screen's bound references to its view model's one-argument methods
 * (PlayerScreenKt), by kind: 2 and 3 showGuideFor(List), 4 setSubtitleOffset(Int), 6
 * browse(ChannelFilter), 7 setAudioDelay(Int), 8 setSubtitleAppearance, 9 redact(String),
 * 10 recordingPrecheck (suspending); and the touch volume drag (kind 5, over a VolumeController).
 */
class PlayerViewModelReference private constructor(
    receiver: Any,
    owner: Class<*>,
    private val kind: Byte,
) : FunctionReference(1, receiver, owner, nameFor(kind), signatureFor(kind), 0), ProgressListener {
    constructor(viewModel: PlayerViewModel2, kind: Byte) : this(viewModel, PlayerViewModel2::class.java, kind)

    constructor(volume: VolumeController) : this(volume, VolumeController::class.java, 5)

    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 5) {
            drag(boundReceiver as VolumeController, (p1 as Number).toFloat())
            return Unit
        }
        val viewModel = boundReceiver as PlayerViewModel2
        return when (kind.toInt()) {
            2, 3 -> viewModel.showGuideFor(p1 as List<*>)
            4 -> viewModel.setSubtitleOffset((p1 as Number).toInt())
            6 -> viewModel.browse(p1 as ChannelFilter)
            7 -> viewModel.setAudioDelay((p1 as Number).toInt())
            8 -> viewModel.setSubtitleAppearance(p1 as SubtitleSettings)
            9 -> viewModel.redact(p1 as String)
            else -> {
                // The precheck is suspending: started on the caller's continuation.
                val precheck: suspend () -> Any? = { viewModel.recordingPrecheck() }
                precheck.startCoroutineUninterceptedOrReturn(p1 as kotlin.coroutines.Continuation<Any?>)
            }
        }
    }

    /** Adds the drag to the volume (0 to 1) and sets the music stream to it; the percent shows what the stream took. */
    private fun drag(controller: VolumeController, delta: Float) {
        val volume = (controller.volume + delta).coerceIn(0f, 1f)
        controller.volume = volume
        val index = (volume * controller.maxVolume).roundToInt()
        val audio = controller.audioManager
        if (index != audio.getStreamVolume(AudioManager.STREAM_MUSIC)) {
            try {
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
            } catch (_: Throwable) {
                // Some devices refuse volume changes (fixed volume); the level stays.
            }
        }
        controller.volumePercent.value = audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / controller.maxVolume
    }

    companion object {
        private fun nameFor(kind: Byte): String = when (kind.toInt()) {
            4 -> "setSubtitleOffset"
            5 -> "drag"
            6 -> "browse"
            7 -> "setAudioDelay"
            8 -> "setSubtitleAppearance"
            9 -> "redact"
            10 -> "recordingPrecheck"
            else -> "showGuideFor"
        }

        private fun signatureFor(kind: Byte): String = when (kind.toInt()) {
            4 -> "setSubtitleOffset(I)V"
            5 -> "drag(F)V"
            6 -> "browse(Lunnamed/ChannelFilter;)V"
            7 -> "setAudioDelay(I)V"
            8 -> "setSubtitleAppearance(Lunnamed/SubtitleSettings;)V"
            9 -> "redact(Ljava/lang/String;)Ljava/lang/String;"
            10 -> "recordingPrecheck(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "showGuideFor(Ljava/util/List;)V"
        }
    }
}
