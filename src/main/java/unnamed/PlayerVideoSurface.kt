package unnamed

import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer

/**
 * The composable PlayerOverlayContent restarts (Dispatch.render): an ExoPlayer's video in a
 * SurfaceView filling the modifier's box (as LivePlayerUi.PlayerSurface shows it), with two
 * content slots drawn over it. onAttach gets the surface view once it shows the player, onDetach
 * when it leaves. Nothing in the first commit builds PlayerOverlayContent.
 */
object PlayerVideoSurface {
    @JvmStatic
    fun render(
        player: ExoPlayer?,
        modifier: Modifier?,
        onAttach: oz1?,
        overlay: c02?,
        controls: c02?,
        onDetach: oz1?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        compose(composer) {
            Box(modifier ?: Modifier) {
                AndroidView(
                    factory = { SurfaceView(it) },
                    modifier = Modifier.fillMaxSize(),
                    update = { view ->
                        player?.setVideoSurfaceView(view)
                        onAttach?.invoke(view)
                    },
                    onRelease = { view ->
                        player?.clearVideoSurfaceView(view)
                        onDetach?.invoke(view)
                    },
                )
                overlay?.let { invokeSlot(it) }
                controls?.let { invokeSlot(it) }
            }
        }
    }
}

/** Composes a slot the Java files made as a (Composer, changed) function. */
@androidx.compose.runtime.Composable
private fun invokeSlot(slot: c02) {
    slot.invoke(androidx.compose.runtime.currentComposer, 0)
}
