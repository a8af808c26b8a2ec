@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.createMeasurePolicy

/** The single-content measure policy of a flow row's multi-content one (Compose's createMeasurePolicy). */
class ws3(@JvmField val policy: dv1) : MeasurePolicy by createMeasurePolicy(policy)
