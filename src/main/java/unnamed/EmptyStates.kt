@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The empty-state block that the lists show when they have nothing (SkyUiKt.SettingsItem's form):
 * centred in the full width, an icon in a box twice its size, the title and the message under it,
 * then an optional trailing content. Arguments: icon resource, title, message, modifier, trailing,
 * then the composer, changed flags and the default-arguments mask (bit 3 modifier, 4 trailing).
 */
object SettingsItems {
    @JvmStatic fun SettingsItem(icon: Int, title: String, subtitle: String, modifier: Modifier?, trailing: c02?, composer: Composer, changed: Int, mask: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        val dimens = composer.consume(ThemeLocals.dimens)
        val content = if (mask and 16 != 0) null else trailing
        compose(composer) {
            Box((if (mask and 8 == 0 && modifier != null) modifier else Modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Column(
                    Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(Modifier.size((dimens.iconSize * 2f).dp).background(color(colors.surfaceRaised)), contentAlignment = Alignment.Center) {
                        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(dimens.iconSize.dp), tint = color(colors.textSecondary))
                    }
                    Text(title, Modifier.padding(top = 8.dp), color = color(colors.textPrimary), textAlign = TextAlign.Center, style = typography.title)
                    Text(subtitle, color = color(colors.textSecondary), textAlign = TextAlign.Center, style = typography.body)
                    if (content != null) {
                        Box(Modifier.padding(top = 16.dp)) { content.o(currentComposer, 0) }
                    }
                }
            }
        }
    }
}
