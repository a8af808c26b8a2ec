package unnamed.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import unnamed.SpacedArrangement

// Names that HomeScreenSections uses for other things than the package unnamed's classes of those
// names mean: HomeScreenSections imports these by single-type imports.

/** Padding values in dp: start, top, end, bottom (the package's Listener is a stub of another case). */
class Listener(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement.spacedBy (a SpacedArrangement) under the name HomeScreenSections builds it by. */
class ShapeSpec(space: Float, rtlMirror: Boolean, alignment: Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/**
 * A channel group (a live category) of the modern home's group column: its id, its name and its
 * channel count (the renamer's sortOrder). The package unnamed's ChannelItem is a channel row.
 */
class ChannelItem(@JvmField val id: Long, @JvmField val name: String, @JvmField val sortOrder: Int?) {
    override fun equals(other: Any?): Boolean = other is ChannelItem && other.id == id && other.name == name && other.sortOrder == sortOrder
    override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + (sortOrder ?: 0)
}
