@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** The BoxWithConstraints copy's measure body (f52 case 3), over foundation's own scope. */
object JsharedBoxCalls {
    /** Composes content for the constraints (its scope as a tz) and measures it with the box's policy. */
    @JvmStatic fun measureWithConstraints(policy: MeasurePolicy?, content: d02?, scope: Any?, constraints: Any?): Any? {
        val measureScope = scope as SubcomposeMeasureScope
        val c = constraints as Constraints
        val boxScope = tz.of(ConstraintsBoxScope(measureScope, c))
        val measurables = measureScope.subcompose(Unit) { content!!.e(boxScope, androidx.compose.runtime.currentComposer, 0) }
        return with(policy!!) { measureScope.measure(measurables, c) }
    }
}

/**
 * The box's scope for its constraints, as foundation's own (whose class is private to the library):
 * the constraints and their bounds in dp, with the box scope's align and matchParentSize.
 */
private class ConstraintsBoxScope(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
