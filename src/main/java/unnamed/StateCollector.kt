package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged collectors; [kind] selects the body. Kind 12 (SwitchableComposeLambda's default case,
 * the copied text field cursor) is a draw-with-content body instead: it draws the field, then the
 * cursor at the selection while the blink state shows it.
 */
class StateCollector(private val target: Any?, private val kind: Byte) : FlowCollector<Any?>, oz1 {
    private var cursorParts: Array<Any?> = emptyArray()

    /** The cursor's draw body: its blink state, offset mapping, field value, field state and brush. */
    constructor(blink: ku0, mapping: b24, value: e96, field: cx2, brush: st5, kind: Byte) : this(blink, kind) {
        cursorParts = arrayOf(mapping, value, field, brush)
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // 23 (ResumableTask case 28): each state goes to the listener
            else -> (target as StateListener).onState(value)
        }
    }

    override fun b(p0: Any?): Any? {
        val scope = p0 as ContentDrawScope
        scope.drawContent()
        val blink = target as ku0
        val alpha = blink.alpha.coerceIn(0f, 1f)
        if (alpha == 0f) return Unit
        val mapping = cursorParts[0] as b24
        val value = cursorParts[1] as e96
        val layout = (cursorParts[2] as cx2).c() ?: return Unit
        val brush = cursorParts[3] as st5
        val offset = mapping.originalToTransformed((value.b shr 32).toInt())
        val rect = layout.getCursorRect(offset.coerceIn(0, layout.layoutInput.text.length))
        val width = with(scope) { 2f * density }
        val x = (rect.left + width / 2f).coerceAtMost(scope.size.width - width / 2f)
        scope.drawLine(color(brush.a), Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        return Unit
    }
}
