package unnamed

/**
 * The entries of a ContentList (a context menu's rows, in order), each kept as a ScopedContent:
 * composable lambdas added here are wrapped so that the list draws them with its scope.
 */
class EntryStateList {
    private val items = ArrayList<ScopedContent>()

    fun add(entry: Any?): Boolean = items.add(ScopedContent.of(entry))

    fun get(index: Int): Any? = items[index]

    fun size(): Int = items.size

    fun clear() = items.clear()
}
