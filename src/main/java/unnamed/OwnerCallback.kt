package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The VOD controller's app-lifecycle listener (mode 3, PlaybackController's init): the app going
 * to the background pauses the item and records its position; coming back resumes it.
 */
class OwnerCallback(private val controller: PlaybackController, private val mode: Byte) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (mode.toInt() == 3) controller.resumeIfPaused()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (mode.toInt() == 3) controller.pause()
    }
}
