package unnamed

/** Collection call under the name SkyUiKt uses: r1 the first n elements. */
object ph0 {
    @JvmStatic fun <T> v1(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun r1(items: Iterable<*>, n: Int): List<*> = items.take(n)
}
