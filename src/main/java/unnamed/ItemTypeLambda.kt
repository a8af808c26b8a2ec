package unnamed

/**
 * A lazy list's content types by index (LazyListScope.items' contentType): every item of the list
 * has the one type, its kind (LazyListContent: 10 the cast row, 22 the other list).
 */
class ItemTypeLambda(private val items: List<*>, private val kind: Byte) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = kind.toInt()
}
