@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

/** Layouts under the names PlayerUtils2 calls. */
object Layouts {
    /** An empty box with the modifier. */
    @JvmStatic fun renderBox(composer: Composer, modifier: Modifier) {
        compose(composer) { Box(modifier) }
    }

    /** A row's measure policy. */
    @JvmStatic fun rememberLayout(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): ComposedLayout = ComposedLayout(LayoutPolicies.row(arrangement, alignment, composer, changed))

    // root: a column's measure policy (ScreenContentLambda2 variant 6).
    @JvmStatic fun rememberLayout(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ComposedLayout = ComposedLayout(LayoutPolicies.column(arrangement, alignment, composer, changed))
}
