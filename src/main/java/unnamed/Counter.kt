package unnamed

import androidx.compose.ui.text.TextRange

/** Text-range helpers under the name the code calls them by (WorkerTaskCoroutine kind 3). */
class Counter : java.io.Serializable {
    /** A running count (the M3U import's positions and processed entries). */
    var count = 0

    companion object {
        /** TextRange.collapsed: the range selects nothing. */
        fun isEmpty(range: TextRange): Boolean = range.collapsed

        /** TextRange.min: the smaller of start and end. */
        fun size(range: TextRange): Int = range.min
    }
}
