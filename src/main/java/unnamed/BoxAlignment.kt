package unnamed

import androidx.compose.ui.Alignment

/** A Compose Alignment under the name PanelLambda holds a box child's alignment by. */
class BoxAlignment(base: Alignment) : Alignment by base
