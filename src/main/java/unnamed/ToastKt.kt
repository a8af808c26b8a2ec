/*
 * Static adapters under the names the UI files call: two forward settings rows and toggles to
 * their implementations, and one draws a toast. The settings adapters pass mask on but not
 * changed. The toast reads the theme first, then draws its text inside a rounded, padded box.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object ToastKt {
    /**
     * Only mask reaches settingsRowOf and settingsToggleOf; the changed word each receives is not
     * passed on.
     */
    @JvmStatic fun settingsRow(title: String, onClick: Function0<*>, modifier: Modifier?, subtitle: String?, icon: Int?, tint: Long, flag: Boolean, composer: Composer, changed: Int, mask: Int): Unit = settingsRowOf(title, onClick, modifier, subtitle, icon, tint, flag, composer, mask)
    @JvmStatic fun settingsToggle(title: String, checked: Boolean, onChange: Function1<Boolean, *>, modifier: Modifier?, subtitle: String?, onLabel: String?, offLabel: String?, composer: Composer, changed: Int, mask: Int): Unit = settingsToggleOf(title, checked, onChange, modifier, subtitle, onLabel, offLabel, composer, mask)

    // home:
    /**
     * A short message over the screen (ContentLambda kind 2's restart; its body is not in the first
     * commit): the text in a rounded pill of the raised surface colour.
     */
    @JvmStatic fun ToastMessage(text: String, modifier: Modifier, composer: Composer, changed: Int) {
        // The theme locals are read through the composer before the compose block, so the toast
        // takes the colours and typography provided at this point in the tree.
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            // The background comes before the padding, so the pill covers it: 16 dp on each side
            // and 10 dp above and below the text, with 24 dp rounded corners.
            androidx.compose.foundation.layout.Box(
                modifier.background(color(colors.surfaceRaised), androidx.compose.foundation.shape.RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                // The text takes the body style in the primary text colour; the caller's modifier
                // sits on the box, not on the text.
                androidx.compose.material3.Text(text, color = color(colors.textPrimary), style = typography.body)
            }
        }
    }
}
