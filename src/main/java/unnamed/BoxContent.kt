package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box's scope (BoxScopeInstance, see BoxScopeImpl) under the name the UI files read it by. */
object BoxContent {
    fun align(m: Modifier, alignment: Alignment): Modifier = with(BoxScopeImpl.INSTANCE) { m.align(alignment) }
}
