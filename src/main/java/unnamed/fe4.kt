@file:OptIn(InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's clickable surface as SkyUiKt calls it: onClick, modifier, onLongClick, selected, shape,
 * container colour, focused container colour, border, content colour, border width, focused border,
 * focused scale, enabled-less flag, content, then the composer, changed flags and the mask of the
 * defaulted arguments. A focused surface draws the accent border and scales by focusedScale; a
 * surface with onLongClick takes long presses too.
 */
object fe4 {
    @JvmStatic fun b(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, selected: Boolean, shape: Shape,
        container: Long, focusedContainer: Long, border: BorderStroke?, contentColor: Long, borderWidth: Int,
        focusedBorder: BorderStroke?, focusedScale: Float, unused: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val colors = composer.consume(ThemeLocals.colors)
        compose(composer) {
            val interaction = remember { MutableInteractionSource() }
            val focused by interaction.collectIsFocusedAsState()
            val base = color(container).takeIf { it != Color.Unspecified && mask and 32 == 0 } ?: color(colors.surface)
            val focusedColor = color(focusedContainer).takeIf { it != Color.Unspecified && mask and 64 == 0 } ?: color(colors.surfaceFocused)
            val text = color(contentColor).takeIf { it != Color.Unspecified && mask and 256 == 0 } ?: color(colors.textPrimary)
            var m = (if (modifier != null && mask and 2 == 0) modifier else Modifier).scale(if (focused) focusedScale else 1f)
            if (focused) m = m.border(BorderStroke((if (mask and 512 == 0) borderWidth else 2).dp, color(colors.accent)), shape)
            else if (border != null) m = m.border(border, shape)
            if (onLongClick == null) {
                Surface(
                    onClick = { onClick.invoke() },
                    modifier = m,
                    selected = selected,
                    shape = shape,
                    color = if (focused || selected) focusedColor else base,
                    contentColor = text,
                    interactionSource = interaction,
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                }
            } else {
                // With onLongClick the surface also takes a long press (a download's delete, a title's menu).
                Surface(
                    modifier = m.clip(shape).combinedClickable(interaction, ripple(), onLongClick = { onLongClick.invoke() }) { onClick.invoke() },
                    shape = shape,
                    color = if (focused || selected) focusedColor else base,
                    contentColor = text,
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                }
            }
        }
    }
}
