package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Merged key and click handlers selected by kind. Kind 3 (HomeScreenSections.renderGroupTile): a
 * group tile's key handler; the right key runs the tile's key action (into the group's channels)
 * and is consumed, other keys pass. Kind 2 (ScreenContentLambda2's variant 4): clears the flag and
 * runs the callback.
 */
class ActionWrapper private constructor(
    private val action: ActionCallback?,
    private val flag: MutableState<Any?>?,
    private val option: Boolean,
    private val kind: Byte,
) : ProgressListener {
    constructor(action: ActionCallback, kind: Byte) : this(action, null, false, kind)

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Byte, action: ActionCallback, flag: MutableState<*>, option: Boolean) : this(action, flag as MutableState<Any?>, option, kind)

    override fun invoke(event: Any?): Any? = when (kind.toInt()) {
        3 -> {
            val key = event as KeyEvent
            if (key.type == KeyEventType.KeyDown && key.key == Key.DirectionRight) {
                action?.invoke()
                true
            } else {
                false
            }
        }
        else -> {
            flag?.value = false
            action?.invoke()
            Unit
        }
    }
}
