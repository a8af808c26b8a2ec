/*
 * Holds two state values for a video player's UI: the video's display size and whether the
 * controls show. updateFromPlayer recomputes both from a player. attachPlayer does this once,
 * registers a listener on the player, and resets both values when it ends.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PlayerUiState {
    val videoSizeState = CursorColumns.stateOf(null)
    val controlsVisibleState = CursorColumns.stateOf(true)
    var lastResult: Any? = null

    /**
     * A null player shows the controls. A player where G(30) is false or C().a is empty also shows
     * them. Otherwise, when C().a(2) is false, the controls hide if C().a(3) holds and show if
     * not; when C().a(2) is true, the current value is left unchanged.
     */
    fun updateControlsVisibility(player: cj4?) { if (player == null) { this.controlsVisibleState.value!!; this.setControlsVisible(true); return }; val tracks = player.G(30) && !player.C().a.isEmpty(); if (!tracks) this.setControlsVisible(true); if (tracks && (!player.G(30) || !player.C().a(2))) { if (player.G(30) && player.C().a(3)) { this.setControlsVisible(false) } else this.setControlsVisible(true); return } }

    fun setControlsVisible(visible: Boolean) { this.controlsVisibleState.value = visible }

    fun updateFromPlayer(player: cj4?) { val size = aspectRatioOf(player); this.videoSizeState.value = size; this.updateControlsVisibility(player) }

    /**
     * The finally step runs however this returns, throws or is cancelled, so the size is cleared
     * to null and the controls are shown again.
     */
    suspend fun attachPlayer(player: ExoPlayer?) { try { this.updateFromPlayer(player); if (player != null) { val listener = MainThreadTask(this, player, 4.toByte()); PlayerEvents.listen(player, listener) } } finally { this.updateFromPlayer(null) } }

    // The name under which ResumableTask (case 7) starts attachPlayer with its own continuation
    fun attach(player: ExoPlayer?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { attachPlayer(player) }
        // Returns either the coroutine's result or the suspended marker, which the caller's
        // continuation must handle.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        init { NativeLoader.register("media3.ui.compose") }

        // Scales the video size by its pixel aspect ratio; null while no size is known.
        @JvmStatic
        fun aspectRatioOf(player: cj4?): PackedSize? {
            if (player == null) return null
            val f = player.m().a
            val f1 = player.m().b
            val l = f.toRawBits().toLong()
            // The width's float bits fill the high 32 bits and the height's the low 32, so each
            // half is read back with Float.fromBits.
            val l1 = (l shl 32) or (f1.toRawBits().toLong() and 4294967295L)
            val l2 = l1 shr 32
            val l3 = 4294967295L
            // A zero width or height gives null instead of a size.
            if (Float.fromBits(l2.toInt()) == 0.0f || Float.fromBits((l3 and l1).toInt()) == 0.0f) return null
            val c = player.m().c
            val d = c.toDouble()
            // Ratio 0.5 with width 1920 passes 960 with mode 2, and ratio 2 with height 1080
            // passes 540 with mode 1. A ratio of exactly 1 or NaN keeps the size as packed.
            val packedSize = if (d < 1.0) PackedSize.pack(l1, Float.fromBits(l2.toInt()) * c, 0.0f, 2) else if (d > 1.0) PackedSize.pack(l1, 0.0f, Float.fromBits((l3 and l1).toInt()) / c, 1) else l1
            return PackedSize(packedSize)
        }
    }
}
