package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Key handlers (merged set of Function1 lambdas, KeyEvent to whether it was used). Case 0: the menu
 * key on a download row does what a long press does (asks to delete it), as remotes have no long
 * press.
 */
class na1(@JvmField val action: mz1, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        val event = p0 as KeyEvent
        return when (mode) {
            0 -> if (event.type == KeyEventType.KeyUp && event.key == Key.Menu) {
                action.a()
                true
            } else {
                false
            }
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
