@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Modifier.weight of a Row's child (RowScopeInstance's), for holders the UI files call it through. */
internal fun rowWeightOf(m: Modifier?, weight: Float): Modifier = with(RowScopeInstance) { (m ?: Modifier).weight(weight) }
