package unnamed

import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class PlaybackWatchdog(private val owner: PlaybackController2) {

    /**
     * Never returns: the loop runs until the calling coroutine is cancelled, checking every 500
     * ms.
     */
    suspend operator fun invoke(): Nothing {

        val stateFlow = owner.stateFlow

        delay(500)

        while (true) {

            // كل 500ms: تحديث موضع replay أثناء التشغيل
            val playback = stateFlow.value.playback

            if (playback is PlaybackState.Playing && !playback.isPaused) {

                // Skipped while paused or not playing. With no replay the state is left as is. The
                // stored position is replayOffsetMs plus the player's position.
                stateFlow.update { data ->

                    val replay = data.replay ?: return@update data
                    data.copy(
                        replay = replay.withPositionMs(
                            owner.replayOffsetMs + owner.player.position
                        )
                    )

                }

            }

            delay(500)

        }

    }

}
