@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The design system's clickable surface (a tile, card or list row that takes the focus on TV and
 * grows a little while focused), in its compiled call form, under the names the screens call it
 * by. The arguments: onClick, modifier, onLongClick, a flag, shape, container colour, content
 * colour, border, two more values, an alignment, the focused scale, a flag and the content, then
 * the composer, two words of changed flags and the default-arguments mask (bit n: argument n
 * takes its default). What the first commit did with the flags and the border/value slots is not
 * known; the defaults are the theme's surface and text colours and its corner radius.
 */
object Comparisons {
    @JvmStatic fun Surface(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, flag3: Boolean, shape: Shape?, color: Long, contentColor: Long,
        border: Any?, value8: Long, value9: Int, alignment: Any?, scale: Float?, flag12: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = skySurface(onClick, modifier, onLongClick, shape, color, contentColor, scale, content, composer, mask)

    /**
     * The modern home's tiles (HomeScreenSections.renderGroupTile and renderLiveTile): their content
     * takes the surface's scope and whether it is focused before the composer (PlayerScreenContent).
     */
    @JvmStatic fun clickableSurface(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, flag3: Boolean, shape: Shape?, color: Long, contentColor: Long,
        border: Any?, value8: Long, value9: Int, alignment: Any?, scale: Float?, flag12: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = skySurface(onClick, modifier, onLongClick, shape, color, contentColor, scale, content, composer, mask, true)

    @JvmStatic fun card(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, flag3: Boolean, shape: Shape?, color: Long, contentColor: Long,
        border: Any?, value8: Long, value9: Int, alignment: Any?, scale: Float?, flag12: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = skySurface(onClick, modifier, onLongClick, shape, color, contentColor, scale, content, composer, mask)

    @JvmStatic fun ListItem(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, flag3: Boolean, shape: Shape?, color: Long, contentColor: Long,
        border: Any?, value8: Long, value9: Int, alignment: Any?, scale: Float?, flag12: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = skySurface(onClick, modifier, onLongClick, shape, color, contentColor, scale, content, composer, mask)
}

private fun skySurface(
    onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, shape: Shape?, color: Long, contentColor: Long, scale: Float?,
    content: Function2<*, *, *>, composer: Composer, mask: Int, scoped: Boolean = false,
) {
    val colors = composer.consume(ThemeLocals.colors)
    val dimens = composer.consume(ThemeLocals.dimens)
    val surfaceShape = if (mask and (1 shl 4) != 0 || shape == null) RoundedCornerShape(dimens.cornerRadius.dp) else shape
    val container = color(if (mask and (1 shl 5) != 0) colors.surface else color)
    val onContainer = color(if (mask and (1 shl 6) != 0) colors.textPrimary else contentColor)
    val focusedScale = if (mask and (1 shl 11) == 0 && scale != null) scale else 1.05f
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    compose(composer) {
        var focused by remember { mutableStateOf(false) }
        Surface(
            modifier = (modifier ?: Modifier)
                .onFocusChanged { focused = it.isFocused }
                .scale(if (focused) focusedScale else 1f)
                .clip(surfaceShape)
                .combinedClickable(onLongClick = onLongClick?.let { { it.invoke() } }, onClick = { onClick.invoke() }),
            shape = surfaceShape,
            color = container,
            contentColor = onContainer,
        ) {
            CompositionLocalProvider(LocalContentColor provides onContainer) {
                Box {
                    if (scoped && content is androidx.compose.runtime.internal.ComposableLambda) {
                        content.invoke(SurfaceScope, focused, androidx.compose.runtime.currentComposer, 0)
                    } else {
                        body()
                    }
                }
            }
        }
    }
}

/** The scope a clickable surface's scoped content receives (its content only checks that it is there). */
private object SurfaceScope : rz
