// Stand-ins: the types that only the uncalled library code merged into PremiumScreens names
// (notifyFocusedRect, a copy of compose-foundation's text field focus report: the field value, the
// layout result, the caret rectangle, the layout coordinates, the input session and the offset
// mapping). Nothing in the app calls that function or builds these objects. They sit in their own
// package so that they never stand for the library's types of the same names elsewhere.
package unnamed.premiumcases

class TextFieldValue(@JvmField val selection: Long)

class TextLayoutResult(@JvmField val layoutInput: TextLayoutInput) {
    fun getBoundingBox(offset: Int): Rect = Rect(0f, 0f, 0f, 0f)
}

class TextLayoutInput(@JvmField val text: AnnotatedText)

class AnnotatedText(@JvmField val text: String)

class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(left: Float, top: Float, right: Float, bottom: Int) : this(left, top, right, bottom.toFloat())
}

interface LayoutCoordinates {
    fun localToRoot(position: Long): Long
}

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

class TextInputSession(@JvmField val inputService: InputService, @JvmField val platformService: PlatformService)

class InputService(@JvmField val currentSession: java.util.concurrent.atomic.AtomicReference<TextInputSession?>)

interface PlatformService {
    fun notifyFocusedRect(rect: Rect)
}
