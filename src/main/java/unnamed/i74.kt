package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Padding values under the name SkyUiKt's drop-down menu item takes. */
interface i74 : PaddingValues
