package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.Modifier

/** clickable with an indication and no interaction source of the caller's (Compose makes one when needed). */
object ClickModifiers {
    /** Taps on the modifier's element call onTap with the position (PlayerUtils2.ComposeButton). */
    @JvmStatic fun withClick(modifier: Modifier, onTap: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val tap = onTap as Function1<androidx.compose.ui.geometry.Offset, Any?>
        return modifier.pointerInput(onTap) { detectTapGestures(onTap = { tap.invoke(it) }) }
    }
    @JvmStatic fun clickable(modifier: Modifier, indication: Indication?, enabled: Boolean, onClick: Function0<*>): Modifier =
        modifier.clickable(interactionSource = null, indication = indication, enabled = enabled, onClick = { onClick.invoke() })
}
