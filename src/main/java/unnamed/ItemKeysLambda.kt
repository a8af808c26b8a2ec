package unnamed

/**
 * A lazy list's item keys by index (LazyListScope.items' key): the key factory's key of the item
 * at that index. Kinds 16 and 28 (LazyListContent's two lists) differ only in their factory.
 */
class ItemKeysLambda(private val keyFactory: Function1<Any?, Any?>, private val items: List<*>, private val kind: Byte) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyFactory.invoke(items[index])!!
}
