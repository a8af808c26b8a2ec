package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** clickable with an indication and no interaction source of the caller's (Compose makes one when needed). */
object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, indication: Indication?, enabled: Boolean, onClick: Function0<*>): Modifier =
        modifier.clickable(interactionSource = null, indication = indication, enabled = enabled, onClick = { onClick.invoke() })
}
