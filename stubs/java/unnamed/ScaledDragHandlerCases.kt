// Stand-in: the gesture block of compose-foundation's drag detector that R8 merged into a lambda
// class (kind 2) and ScaledDragHandler's unreversed branch hands to awaitEachGesture, capturing the
// detector's callbacks. The library runs its own; nothing builds ScaledDragHandler.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class DragDetectorSpec(vararg args: Any?) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? = throw UnsupportedOperationException()
}
