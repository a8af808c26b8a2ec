package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Joins of the follow-up part under the names their files use.

/** The list state DelayedRetryCoroutine scrolls through PlayerDeckScreenKt's scrollTo. */
typealias ScrollController = LazyListState

/** A state that counts its items (DelayedRetryCoroutine scrolls only when the count is positive). */
interface CounterState {
    fun count(): Int
}

/** The scope a guide cell's content lambda receives (GuideOverlay reads only that it is not null). */
interface rz

/** The density a guide cell converts its dp sizes with: a0 turns dp into px. */
interface s41 : Density {
    fun a0(dp: Float): Float = dp.dp.toPx()
}
