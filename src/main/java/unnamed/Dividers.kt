@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A thin line between groups of settings rows, in the theme's outline colour. */
object Dividers {
    @JvmStatic fun section(composer: Composer) {
        val colors = composer.consume(ThemeLocals.colors)
        compose(composer) { HorizontalDivider(Modifier.padding(vertical = 8.dp), color = color(colors.outline)) }
    }

    // root: a divider with the modifier (ScreenContentLambda2 variant 6).
    @JvmStatic fun divider(composer: Composer, modifier: Modifier) {
        val colors = composer.consume(ThemeLocals.colors)
        compose(composer) { HorizontalDivider(modifier, color = color(colors.outline)) }
    }
    // home: an empty space of the modifier's size (the live tile's placeholder for a missing catch-up button).
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) {
        compose(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
    }
}
