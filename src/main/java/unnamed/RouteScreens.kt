package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * How the browse panel draws the screen of the back stack's top route (PanelContent kind 1). The
 * root screen provides the app's screens (AppRouteScreens, provided by ActivityContent around the
 * theme); without one the panel draws nothing.
 */
fun interface RouteScreens {
    fun show(route: Route, panel: PanelContent, composer: Composer)
}

/** The route screens of the composition (RouteScreens). */
object RouteScreensLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<RouteScreens?> = staticCompositionLocalOf { null }
}
