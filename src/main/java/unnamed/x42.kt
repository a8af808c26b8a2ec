/*
 * Draws an info card's content from the captured title and body. It reads the theme's colors and
 * typography from composition locals and lays the two texts out in a padded, evenly spaced column.
 * The mode byte picks the case: only case 0 is handled, and any other mode throws.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Card contents (merged set). Case 0: SkyUiKt.InfoCard's title over its body text. */
class x42(@JvmField val title: String, @JvmField val body: String, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        when (mode) {
            0 -> {
                // Colors and typography are consumed from the composer before the column is
                // composed, so both texts use the theme in effect at this point in the tree.
                val colors = composer.consume(ThemeLocals.colors)
                val typography = composer.consume(ThemeLocals.typography)
                compose(composer) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(title, color = color(colors.textPrimary), style = typography.bodyEmphasized())
                        Text(body, color = color(colors.textSecondary), style = typography.body)
                    }
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
