package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Semantics blocks that capture nothing; kind 13 marks an error row a polite live region (ComposeLambda3 kind 15). */
class Clickable2(@Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        (p0 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        return Unit
    }
}
