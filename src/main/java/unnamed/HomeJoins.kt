@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import com.lorreza.zapo.R
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The home, onboarding, channel-group and guide screens' joins: holders under the names those
// files call, handing on to the libraries and to the app's classes.

/**
 * The update check's result as the home screen reads it: the newer version that
 * UpdateChecker.update holds, or null. MainActivity's root provides it; the home top bar's
 * settings button then names the version and shows a badge.
 */
object SettingsLocals {
    @JvmField val LOCAL_SETTINGS: ProvidableCompositionLocal<UpdateInfo?> = compositionLocalOf { null }

    /** The update badge over the settings button: a small accent dot. */
    @JvmStatic fun showProgress(changed: Int, composer: Composer, modifier: Modifier) {
        val accent = Color(composer.consume(ThemeLocals.colors).accent.toULong())
        compose(composer) { Box(modifier.size(8.dp).background(accent, CircleShape)) }
    }
}

/** The classic home's avatar tile shape: rounded corners of the given radius in dp. */
object Tooltip {
    @JvmStatic fun getTopCenter(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/**
 * The app's brand mark: its name (the application's label), with a "Premium" badge for a premium account. Arguments as the
 * screens pass them: modifier, the gap between name and badge in dp (0: 8), a slot the callers
 * leave to its default, the premium flag, then the composer, changed flags and the
 * default-arguments mask (bit 0 modifier, bit 1 gap, bit 3 premium).
 */
object Branding {
    @JvmStatic fun Logo(modifier: Modifier?, gap: Float, unused: Any?, premium: Boolean, composer: Composer, changed: Int, mask: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        val context = composer.consume(androidx.compose.ui.platform.LocalContext)
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        val badge = if (mask and 8 == 0 && premium) stringOf(R.string.designsystem_premium, composer) else null
        val space = if (mask and 2 != 0 || gap <= 0f) 8f else gap
        compose(composer) {
            Row(if (mask and 1 != 0 || modifier == null) Modifier else modifier, horizontalArrangement = Arrangement.spacedBy(space.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(name, color = color(colors.textPrimary), style = typography.title.copy(fontWeight = FontWeight.Bold))
                if (badge != null) {
                    Text(badge, Modifier.background(color(colors.accent), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp), color = color(colors.onAccent), style = typography.label)
                }
            }
        }
    }
}

/** Branding.Logo under the name the phone setup screens call. */
object BrandMarks {
    @JvmStatic fun brandMark(modifier: Modifier?, gap: Float, unused: Any?, premium: Boolean, composer: Composer, changed: Int, mask: Int) =
        Branding.Logo(modifier, gap, unused, premium, composer, changed, mask)
}
