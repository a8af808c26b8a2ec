package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape under the name SkyUiKt's drop-down menu takes. */
interface hn5 : Shape
