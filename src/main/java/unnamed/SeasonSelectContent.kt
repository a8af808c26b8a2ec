/*
 * Adds one lazy item per entry of seasons to the LazyListScope it is handed. The chip whose entry
 * equals season shows as selected, and a tap writes that entry into selectedSeason.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/** Kind 1: the season chips (VodScreens.SeasonScreen): the shown one selected; a tap selects another. */
class SeasonSelectContent(
    private val seasons: List<*>,
    private val season: Int?,
    private val selectedSeason: androidx.compose.runtime.State<*>,
    private val kind: Byte,
) : ValueCallback {
    /**
     * The value must be a LazyListScope and selectedSeason a MutableState, or a cast fails. A null
     * season selects no chip.
     */
    override fun invoke(value: Any?): Any {
        (value as LazyListScope).items(seasons) { number ->
            FilterChip(selected = number == season, onClick = { @Suppress("UNCHECKED_CAST") (selectedSeason as MutableState<Any?>).value = number }, label = { Text("S$number") })
        }
        return Unit
    }
}
