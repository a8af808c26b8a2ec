package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the player surface shows (PlayerScreenKt's playerSurface): the player controller, whose
 * ExoPlayer it attaches, and the picture's aspect ratio.
 */
class PlayerHandle(
    @JvmField val controller: PlayerController,
    @JvmField val aspect: StateFlow<AspectRatio> = MutableStateFlow(AspectRatio.FIT),
)
