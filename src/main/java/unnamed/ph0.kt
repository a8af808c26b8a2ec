package unnamed

/** Collection call under the name SkyUiKt uses: r1 the first n elements. */
object ph0 {
    @JvmStatic fun <T> v1(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun r1(items: Iterable<*>, n: Int): List<*> = items.take(n)

    // kcore: the list calls of ComposeUtils (firstOrNull, joinToString, last).
    @JvmStatic fun d1(items: List<*>): Any? = items.firstOrNull()
    @JvmStatic fun h1(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "") { item ->
            @Suppress("UNCHECKED_CAST")
            (transform as Function1<Any?, Any?>?)?.invoke(item)?.toString() ?: item.toString()
        }
    // root: first and last element (RiskScorer's curve ends).
    @JvmStatic fun c1(items: List<*>): Any? = items.first()
    @JvmStatic fun i1(items: List<*>): Any? = items.last()
}
