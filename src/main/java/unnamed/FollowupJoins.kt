package unnamed

import androidx.compose.foundation.lazy.LazyListState

// Joins of the follow-up part under the names their files use.

/** The list state DelayedRetryCoroutine scrolls through PlayerDeckScreenKt's scrollTo. */
typealias ScrollController = LazyListState

/** A state that counts its items (DelayedRetryCoroutine scrolls only when the count is positive). */
interface CounterState {
    fun count(): Int
}
