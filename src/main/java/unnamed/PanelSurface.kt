package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The browse panel's surface (PanelLambda kind 3): the whole screen in the theme's background
 * colour, with the top route's screen (PanelContent) in it. isRoot tells that the back stack holds
 * one route; what the first commit did with it is not known, so it is taken and not read.
 */
object PanelSurface {
    @JvmStatic fun show(isRoot: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val background = composer.consume(ThemeLocals.colors).background
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        compose(composer) {
            Box(Modifier.fillMaxSize().background(color(background))) {
                body.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
