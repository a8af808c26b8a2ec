package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * BoxWithConstraintsScope as the compiled content lambdas read it (SwitchableComposeLambda cases 0
 * and 2): a(modifier, alignment) is align, b() the max height and c() the max width, in dp. The
 * BoxWithConstraints copy (CoroutineFunctions.ConstrainedBox, f52 case 3) hands its content one of
 * these; of() wraps any other BoxWithConstraintsScope.
 */
interface tz : BoxWithConstraintsScope {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    fun b(): Float = maxHeight.value

    fun c(): Float = maxWidth.value

    companion object {
        @JvmStatic fun of(scope: BoxWithConstraintsScope): tz = scope as? tz ?: Scope(scope)
    }

    /** Also a ConstraintsScope, as other content lambdas cast the same scope to that. */
    private class Scope(scope: BoxWithConstraintsScope) : ConstraintsScope(scope), tz
}
