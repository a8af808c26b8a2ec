@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/**
 * The column scope that SkyUiKt hands to content composed in a column (a the one instance), and
 * a() the modifier that gives a child of that column the room left over (weight 1). The speed
 * test screen's column scope (Scope3) is one too, since its content casts the scope to pi0.
 */
open class pi0 protected constructor() : ColumnScope by ColumnScopeInstance {
    companion object {
        @JvmField val a = pi0()

        @JvmStatic fun a(): Modifier = with(ColumnScopeInstance) { Modifier.weight(1f, true) }
    }
}
