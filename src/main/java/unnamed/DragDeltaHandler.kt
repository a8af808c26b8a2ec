package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * ScaledDragHandler's per-move callback, handing the drag to its ChannelRequest2 (kind 3) (kinds 0
 * and 1: the two branches). Its body is not in the first commit: a stand-in that refuses to run.
 */
class DragDeltaHandler(@JvmField val request: ChannelRequest2, @JvmField val kind: Byte) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, delta: Offset): Unit =
        throw UnsupportedOperationException("the drag delta callback is not in the first commit")
}
