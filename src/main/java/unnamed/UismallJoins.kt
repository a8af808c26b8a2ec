@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the name TileContentLambda holds it by. */
class RowMeasure(policy: MeasurePolicy) : MeasurePolicy by policy

/** A row's measure policy under the name TileContentLambda holds it by. */
class ComposedLayout(policy: MeasurePolicy) : MeasurePolicy by policy

/** A box's measure policy under the name TileContentLambda holds it by. */
class BoxMeasure(policy: MeasurePolicy) : MeasurePolicy by policy

/** Row and column weight (foundation's LayoutWeightElement): weight, fill. */
class WeightSpec(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object SpacerHelpers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier?): Unit = spacerOf(composer, modifier)
}

/** The tile icon's background shape. */
object TileShapes {
    @JvmField val DEFAULT: Shape = CircleShape
}

/** The default icon size in dp (material icons are 24 dp). */
object IconDefaults {
    @JvmField val size: Float = 24f
}

/** ComposedModifierKt.materializeModifier under the name ComposeContentLambda calls. */
object ModifierResolver {
    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}

/** The theme's composition locals under the names ComposeContentLambda reads. */
object SkyThemeLocals {
    @JvmField val LocalDimensions: ProvidableCompositionLocal<Dimens> = ThemeLocals.dimens
    @JvmField val LocalTypography: ProvidableCompositionLocal<SkyTypography> = ThemeLocals.typography
}

/** A row's measure policy (arrangement, vertical alignment) under the name ComposeContentLambda calls. */
object Surfaces {
    @JvmStatic fun rememberSurface(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}
