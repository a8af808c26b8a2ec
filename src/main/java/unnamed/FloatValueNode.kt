package unnamed

import androidx.compose.ui.Modifier

/** The node a FloatValueElement makes and updates: its float and its value (the first commit shows no other member). */
class FloatValueNode : Modifier.Node() {
    @JvmField var speed = 0f
    @JvmField var value: Any? = null
}
