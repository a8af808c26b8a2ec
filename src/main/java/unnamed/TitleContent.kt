/*
 * Holds the state of one composable body and, when Compose calls it, composes the variant picked
 * by mode. Only mode 0 is defined: a 16 dp padded column with 4 dp gaps, holding an optional
 * clickable title above the subtitle.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Composable contents (merged set). Case 0: ComposeUiKt.TitleWithSubtitle's text: the shown title
 * (two lines, all of it once expanded by a click; nothing while it is blank) over the subtitle.
 */
class TitleContent(
    @JvmField val colors: SkyColors,
    @JvmField val subtitle: String,
    @JvmField val shown: String?,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val isBlank: State<Any?>,
    mode: Byte,
) : (Composer, Int) -> Unit {
    /**
     * The byte is widened once here so the when below compares plain Ints.
     */
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, changed: Int) {
        // Any mode other than 0 throws IllegalStateException naming the mode.
        when (mode) {
            0 -> compose(composer) {
                val typography = ThemeLocals.typography.current
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // isBlank must hold a Boolean; when it is true or shown is null, only the
                    // subtitle row is composed.
                    if (!(isBlank.value as Boolean) && shown != null) {
                        // open is captured at composition, so a click writes its negation, and
                        // that state write recomposes the title with the other line limit.
                        val open = expanded.value as Boolean
                        // Int.MAX_VALUE as maxLines lifts the limit, so the ellipsis only applies
                        // while collapsed.
                        Text(shown, Modifier.clickable { expanded.value = !open }, style = typography.title,
                            color = color(colors.textPrimary), maxLines = if (open) Int.MAX_VALUE else 2, overflow = TextOverflow.Ellipsis)
                    }
                    Text(subtitle, style = typography.body, color = color(colors.textSecondary))
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
