package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Compose MeasurePolicy under the name PanelLambda holds a box's policy by. */
class LayoutPolicy(base: MeasurePolicy) : MeasurePolicy by base
