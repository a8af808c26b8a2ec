// Stand-ins: the names that only the uncalled functions merged into SettingsScreenKt use (library
// code that the minifier merged into the settings holder: a text context menu's entry filter
// (buildSnapshotFilter), a version triple (appendTriple) and a score extreme (extremeValue)).
// Nothing in the app calls those functions or builds these objects; comes in with SettingsScreenKt.
package unnamed

/** A version triple as appendTriple writes it ("first.second:third"). */
class TripleInfo(private val a: Any?, private val b: Any?, private val c: Any?) {
    fun first(): Any? = a
    fun second(): Any? = b
    fun third(): Any? = c

    companion object {
        @JvmField val NONE = TripleInfo(null, null, null)
    }
}

/** extremeValue's scores and their source. */
class Score
fun interface ScoreSource { fun score(score: Score): Float }

/** buildSnapshotFilter's node, traversal key, buffers and result. */
interface ItemListener

object SnapshotOps {
    @JvmField val instance = Any()
}

class ItemBuffer {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0
    @JvmField var listView: ItemBufferList? = null

    fun add(item: Any?): Boolean {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
        return true
    }

    fun isEmpty(): Boolean = size == 0

    fun removeAt(index: Int): Any? {
        val old = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return old
    }
}

class ItemBufferList(@JvmField val buffer: ItemBuffer, private val kind: Byte) : AbstractList<Any?>() {
    override val size: Int get() = buffer.size
    override fun get(index: Int): Any? = buffer.items[index]
}

class FilterResult(@JvmField val entries: List<Any?>)

class FilterBuilder {
    @JvmField val entries = ItemBuffer()
    @JvmField val filters = ItemBuffer()

    @JvmName("addFilter\$foundation")
    fun addFilter(filter: Function1<*, *>) {
        filters.add(filter)
    }
}

class FilterAction(private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {
    constructor(builder: FilterBuilder, kind: Byte) : this(builder, kind as Any?)
    override fun invoke(p1: Any?): Any? = Unit
}

object Marker {
    @JvmField val SEPARATOR: FilterEntry? = null
}
