/*
 * Draws the metadata line's row inside a FlowRow: the styled text in the secondary text colour,
 * then the quality name and a YouTube label when each applies.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Kind 2: the metadata line's row (VodScreens.MetadataLine): the styled text, the quality badge, and the YouTube badge when shown. */
class MetadataLineContent(private val kind: Byte, private val text: TextBuffer, private val quality: ControlSize?, private val showBadge: Boolean) :
    Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = compose(composer) {
        with(scope) {
            // All three texts share one vertically centred modifier, so they line up on the row's
            // middle even though they differ in height.
            val center = Modifier.align(Alignment.CenterVertically)
            Text(text.text, center, style = ThemeLocals.typography.current.label, color = color(ThemeLocals.colors.current.textSecondary))
            // With no quality, no badge text is drawn; otherwise its name is shown as it stands.
            if (quality != null) Text(quality.name, center, style = ThemeLocals.typography.current.label)
            if (showBadge) Text("YouTube", center, style = ThemeLocals.typography.current.label)
        }
    }
}
