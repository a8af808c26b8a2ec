package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

/**
 * The live player screen's lifecycle and view callbacks (PlayerScreenKt), by kind: 22 keeps the
 * screen on while the player is shown (a DisposableEffect over the view); 23 follows the screen's
 * lifecycle: the player is released when the screen stops and resumed when it starts again.
 */
class ContinuationHolder(private val target: Any, private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            22 -> {
                val view = target as View
                view.keepScreenOn = true
                object : DisposableEffectResult {
                    override fun dispose() {
                        view.keepScreenOn = false
                    }
                }
            }
            else -> {
                val controller = (target as PlayerViewModel2).mediaController
                when (p1 as Lifecycle.Event) {
                    Lifecycle.Event.ON_STOP -> controller.release()
                    Lifecycle.Event.ON_START -> controller.resumeIfPending()
                    else -> {}
                }
                Unit
            }
        }
    }
}
