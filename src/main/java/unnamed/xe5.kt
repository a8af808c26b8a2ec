package unnamed

import androidx.compose.foundation.ScrollState

/** The scroll state of SkyUiKt's drop-down menu. */
class xe5(@JvmField val state: ScrollState)
