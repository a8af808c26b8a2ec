package unnamed

import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize

/** The media3 player, as the player's Kotlin files name it. */
typealias cj4 = Player

// The media3 members that the player's Kotlin files call by short names, handing on to the real ones
fun Player.G(command: Int): Boolean = isCommandAvailable(command)

fun Player.C(): Tracks = currentTracks

fun Player.m(): VideoSize = videoSize

val Tracks.a: List<Tracks.Group> get() = groups

fun Tracks.a(trackType: Int): Boolean = isTypeSelected(trackType)

val VideoSize.a: Float get() = width.toFloat()

val VideoSize.b: Float get() = height.toFloat()

val VideoSize.c: Float get() = pixelWidthHeightRatio

object NativeLoader {
    @JvmStatic fun register(name: String) = MediaLibraryInfo.registerModule(name)
}

/** Passes the player's events to a (player, events) callback until the caller is cancelled. */
object PlayerEvents {
    @JvmStatic
    suspend fun listen(player: Player, onEvents: c02): Nothing {
        var listener: Player.Listener? = null
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Nothing> {
                val added = object : Player.Listener {
                    override fun onEvents(player: Player, events: Player.Events) {
                        onEvents.o(player, events)
                    }
                }
                listener = added
                player.addListener(added)
            }
        } finally {
            listener?.let { player.removeListener(it) }
        }
    }
}
