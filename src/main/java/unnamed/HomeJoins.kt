@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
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
