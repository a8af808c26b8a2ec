// Stand-ins: the names that only the uncalled library code merged into PremiumScreens uses (a text
// field's focus report, a coroutine channel's segment check, a text shadow's lerp, a key-value
// store's edit, a pointer handler of five actions). Nothing in the app calls those functions or
// builds these objects.
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** notifyFocusedRect's text delegate and its helpers. */
class TextDelegate(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontFamilyResolver: Any?)

class FontFamilyResolver

object TextDelegates {
    @JvmField val DEFAULT_TEXT = "H"
    @JvmStatic fun computeDefaultSize(style: androidx.compose.ui.text.TextStyle?, density: androidx.compose.ui.unit.Density?, resolver: FontFamilyResolver?): Long = 0L
}

object Geometry {
    /**
     * ui: a real join, not a stand-in: detectDragGestures(onDragEnd, onDrag) as ScaledDragHandler's
     * reversed branch calls it (mask 5: onDragStart and onDragCancel take their defaults), suspending
     * on the continuation.
     */
    @JvmStatic fun detectDrag(scope: PointerInputScope, onDragEnd: Function0<*>, onDrag: Function2<androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset, *>,
        continuation: kotlin.coroutines.Continuation<Unit>, mask: Int): Any? {
        val block: suspend () -> Unit = {
            scope.detectDragGestures(onDragEnd = { onDragEnd.invoke() }, onDrag = { change, delta -> onDrag.invoke(change, delta) })
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic fun rect(topLeft: Long, size: Long): unnamed.premiumcases.Rect {
        val x = Float.fromBits((topLeft shr 32).toInt())
        val y = Float.fromBits(topLeft.toInt())
        return unnamed.premiumcases.Rect(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}

/** A channel segment and the closed marker (toSegment, isClosed). */
class Segment
object SegmentMarkers {
    @JvmField val CLOSED = Any()
}

/** lerp's text shadow. */
class TextShadow(@JvmField val blurRadius: Float, @JvmField val color: Long, @JvmField val offset: Long) {
    companion object {
        @JvmField val COMPANION = Any()
    }
}

/** updateEntry's store and transform. */
interface KeyValueStore {
    fun edit(key: String, transform: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

class ValueTransform(kind: Byte)

/** keyActionModifier's pointer handler. */
class KeyActionHandler(
    fourth: ActionCallback, second: ActionCallback, third: ActionCallback,
    fifth: ActionCallback, first: ActionCallback, onKeyEvent: Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = Unit
}
