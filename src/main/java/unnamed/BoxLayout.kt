package unnamed

import androidx.compose.ui.Alignment

/** Box's measure policy under the name PanelLambda calls it by (see LayoutPolicies). */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(LayoutPolicies.box(alignment, propagateMinConstraints))
}
