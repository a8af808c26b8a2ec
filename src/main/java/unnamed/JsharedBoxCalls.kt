@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** The BoxWithConstraints copy's measure body (f52 case 3), over foundation's own scope. */
object JsharedBoxCalls {
    /** Composes content for the constraints (its scope as a tz) and measures it with the box's policy. */
    @JvmStatic fun measureWithConstraints(policy: MeasurePolicy?, content: d02?, scope: Any?, constraints: Any?): Any? {
        val measureScope = scope as SubcomposeMeasureScope
        val c = constraints as Constraints
        val boxScope = tz.of(BoxWithConstraintsScopeImpl(measureScope, c))
        val measurables = measureScope.subcompose(Unit) { content!!.e(boxScope, androidx.compose.runtime.currentComposer, 0) }
        return with(policy!!) { measureScope.measure(measurables, c) }
    }
}
