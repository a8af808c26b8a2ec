package unnamed

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The touch player's volume gesture (DispatchAction 12 and 13 start and end a drag,
 * KeyAndSubtitleHandler kind 5 drags): the music stream's volume as a fraction, the percent shown
 * while adjusting, and whether a drag is under way.
 */
open class VolumeController(@JvmField val audioManager: AudioManager) {
    @JvmField val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)

    /** The volume being set, 0 to 1. */
    @JvmField var volume: Float = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / maxVolume

    /** The volume when the drag started, 0 to 1. */
    @JvmField var volumeFraction: Float = volume

    @JvmField val adjusting: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val volumePercent: MutableState<Int> = mutableStateOf(volume.times(100).toInt())
}
