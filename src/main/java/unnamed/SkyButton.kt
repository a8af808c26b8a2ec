@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The app's button: a label with an optional leading icon, in one of the ButtonStyle looks drawn
 * from the theme colours. The arguments come as the UI files pass them: label, onClick, modifier,
 * style, icon resource, enabled, selected, then the composer, changed flags and the
 * default-arguments mask (bit 2 modifier, 3 style, 4 icon, 5 enabled, 7 selected).
 */
internal fun skyButtonOf(
    label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?,
    enabled: Boolean, selected: Boolean, composer: Composer, mask: Int,
) {
    val colors = composer.consume(ThemeLocals.colors)
    val look = if (mask and 8 != 0 || style == null) ButtonStyle.PRIMARY else style
    val isEnabled = if (mask and 32 != 0) true else enabled
    val isSelected = if (mask and 128 != 0) false else selected
    val iconRes = if (mask and 16 != 0) null else icon
    val (container, content) = when {
        isSelected -> color(colors.accent) to color(colors.onAccent)
        look == ButtonStyle.SECONDARY -> color(colors.surfaceRaised) to color(colors.textPrimary)
        look == ButtonStyle.GHOST -> Color.Transparent to color(colors.textSecondary)
        look == ButtonStyle.DESTRUCTIVE -> color(colors.danger) to color(colors.onAccent)
        else -> color(colors.accent) to color(colors.onAccent)
    }
    compose(composer) {
        Button(
            onClick = { onClick.invoke() },
            modifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier,
            enabled = isEnabled,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != null) {
                    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(label)
            }
        }
    }
}

/**
 * The app's icon button: icon resource, content description, onClick, modifier, tint, container
 * colour (packed colours; unspecified takes the theme's), then the composer, changed flags and the
 * default-arguments mask (bit 3 modifier, 4 tint, 5 container).
 */
internal fun skyIconButtonOf(
    icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long,
    composer: Composer, mask: Int,
) {
    val colors = composer.consume(ThemeLocals.colors)
    val tintColor = if (mask and 16 != 0 || color(tint) == Color.Unspecified) color(colors.textPrimary) else color(tint)
    val containerColor = if (mask and 32 != 0 || color(container) == Color.Unspecified) Color.Transparent else color(container)
    compose(composer) {
        IconButton(
            onClick = { onClick.invoke() },
            modifier = if (mask and 8 == 0 && modifier != null) modifier else Modifier,
            colors = IconButtonDefaults.iconButtonColors(containerColor = containerColor, contentColor = tintColor),
        ) {
            Icon(painterResource(icon), contentDescription = description)
        }
    }
}
