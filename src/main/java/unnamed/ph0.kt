package unnamed

/** Collection call under the name SkyUiKt uses: r1 the first n elements. */
object ph0 {
    @JvmStatic fun <T> v1(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun r1(items: Iterable<*>, n: Int): List<*> = items.take(n)
    // root: first and last element (RiskScorer's curve ends).
    @JvmStatic fun c1(items: List<*>): Any? = items.first()
    @JvmStatic fun i1(items: List<*>): Any? = items.last()
}
