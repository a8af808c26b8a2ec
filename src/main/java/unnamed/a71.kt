package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import java.util.UUID

/**
 * The window of ComposeUtils.dialog (a copy of compose-ui's Dialog, whose DialogWrapper is private
 * to compose-ui): the content shows through the public Dialog composable, hosted by the layout B
 * (x61). show() puts B into the host view's window so that it composes, dismiss() takes it out,
 * disposeComposition() ends its composition and updateParameters takes new callbacks and
 * properties (they reach the shown dialog as state).
 */
class a71(
    onDismissRequest: mz1,
    properties: DialogProperties,
    @JvmField val view: View,
    layoutDirection: LayoutDirection,
    @JvmField val density: Density,
    @JvmField val dialogId: UUID,
) {
    var onDismissRequest: mz1 by mutableStateOf(onDismissRequest)
    var properties: DialogProperties by mutableStateOf(properties)
    var layoutDirection: LayoutDirection by mutableStateOf(layoutDirection)

    /** The dialog's layout. */
    @JvmField val B: x61 = x61(view.context, this)

    fun show() {
        if (B.parent == null) {
            (view.rootView as? ViewGroup)?.addView(B, ViewGroup.LayoutParams(0, 0))
        }
    }

    fun dismiss() {
        (B.parent as? ViewGroup)?.removeView(B)
    }

    fun disposeComposition() = B.disposeComposition()

    fun updateParameters(onDismissRequest: mz1, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
