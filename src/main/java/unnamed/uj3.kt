package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier call under the name SkyUiKt uses: a the screen background of the app theme. */
object uj3 {
    @JvmStatic fun a(composer: Composer, m: Modifier): Modifier = m.background(color(composer.consume(ThemeLocals.colors).background))
}
