package unnamed

import android.media.AudioManager

/** The live player screen's touch gestures' state (PlayerScreenKt): its volume drag (see [VolumeController]). */
class GestureController(audioManager: AudioManager) : VolumeController(audioManager)
