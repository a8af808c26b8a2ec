package unnamed

import androidx.compose.ui.Modifier

/** Modifier.fillMaxWidth(fraction) under the name PanelLambda calls it by (see ComposeCalls.kt). */
object FillModifiers {
    @JvmStatic fun fill(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
}
