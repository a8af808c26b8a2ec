@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

/** Layouts under the names PlayerUtils2 calls. */
object Layouts {
    // vod: a column's measure policy (VodPlayerKt).
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        LayoutPolicies.column(arrangement, alignment, composer, changed)

    /** An empty box with the modifier. */
    @JvmStatic fun renderBox(composer: Composer, modifier: Modifier) {
        compose(composer) { Box(modifier) }
    }

    /** A row's measure policy. */
    @JvmStatic fun rememberLayout(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): ComposedLayout = ComposedLayout(LayoutPolicies.row(arrangement, alignment, composer, changed))

    // root: a column's measure policy (ScreenContentLambda2 variant 6).
    @JvmStatic fun rememberLayout(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ComposedLayout = ComposedLayout(LayoutPolicies.column(arrangement, alignment, composer, changed))
    /**
     * A row's measure policy where the caller names the cross-axis alignment by a two-way
     * Alignment (HomeScreenLambda's top bar rows: Alignments.CENTER): the row aligns its children
     * by that alignment's vertical bias.
     */
    @JvmStatic fun rememberLayout(arrangement: Arrangement.Horizontal, alignment: Alignment, composer: Composer, changed: Int): ComposedLayout =
        rememberLayout(arrangement, verticalOf(alignment), composer, changed)

    private fun verticalOf(alignment: Alignment): Alignment.Vertical =
        if (alignment is BiasAlignment) BiasAlignment.Vertical(alignment.verticalBias) else Alignment.CenterVertically
}
