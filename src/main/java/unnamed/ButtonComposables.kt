/*
 * Forwards two composable button calls to skyButtonOf and skyIconButtonOf. Every argument passes
 * through in order except changed, which neither callee receives; mask goes on as the last
 * argument, after the composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's buttons (SkyButton.kt) under the names PanelLambda calls them by. */
object ButtonComposables {
    @JvmStatic fun Button(label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, mask: Int): Unit = skyButtonOf(label, onClick, modifier, style, icon, enabled, selected, composer, mask)
    @JvmStatic fun IconButton(icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int): Unit = skyIconButtonOf(icon, description, onClick, modifier, tint, container, composer, mask)
}
