@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Layout scopes of the shared holders part (jshared) under the names its files use.

/** The row scope (RowScopeInstance) under its shortened name: a(weight, fill) is Modifier.weight. */
class fa5 private constructor() : RowScope by RowScopeInstance {
    fun a(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)

    companion object {
        @JvmField val a = fa5()
    }
}

/** The box scope (BoxScopeInstance) under its shortened name: a(modifier, alignment) is align. */
class sz private constructor() : BoxScope by BoxScopeInstance {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    companion object {
        @JvmField val a = sz()
    }
}
