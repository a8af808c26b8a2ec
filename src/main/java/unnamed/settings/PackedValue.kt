package unnamed.settings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A layout's coordinates as ValueSetter's positioned callbacks take them (the layout coordinates
 * themselves, with mapOffset: a local position in window coordinates, and size: the packed size).
 * The positioned modifiers that call a ValueSetter hand it one of these.
 */
class PackedValue(@JvmField val coordinates: LayoutCoordinates) : LayoutCoordinates by coordinates {
    fun mapOffset(position: Long): Long = coordinates.localToWindow(Offset(position)).packedValue

    fun size(): Long = coordinates.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
}
