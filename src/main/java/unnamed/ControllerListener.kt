package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A controller's app-lifecycle listener, by [mode]. Mode 1 (PlaybackController2): the app going
 * to the background releases the player; coming back resumes what was playing.
 */
class ControllerListener(private val controller: Any, private val mode: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        when (mode) {
            1 -> (controller as PlaybackController2).resumeIfPending()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when (mode) {
            1 -> (controller as PlaybackController2).release()
        }
    }
}
