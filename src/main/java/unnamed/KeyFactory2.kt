package unnamed

/**
 * Keys of lazy list items, selected by kind. Kind 9 (LazyListContent's second list, which no
 * caller builds): the item's text.
 */
class KeyFactory2(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind.toInt()) {
        9 -> item.toString()
        else -> throw IllegalStateException("kind $kind")
    }
}
