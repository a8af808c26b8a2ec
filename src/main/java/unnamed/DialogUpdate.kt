package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

/**
 * Side effects of ComposeUtils.dialog (ComposeUtils imports it under the name cb). Case 0: the shown
 * dialog takes the latest dismiss callback, properties and layout direction.
 */
class DialogUpdate(
    @JvmField val dialog: a71,
    @JvmField val onDismissRequest: mz1,
    @JvmField val properties: DialogProperties,
    @JvmField val layoutDirection: LayoutDirection,
    mode: Byte,
) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? {
        when (mode) {
            0 -> dialog.updateParameters(onDismissRequest, properties, layoutDirection)
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
