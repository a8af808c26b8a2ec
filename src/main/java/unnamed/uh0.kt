package unnamed

/** Collection call under the name SkyUiKt uses: T0 removes the elements the predicate accepts. */
object uh0 {
    @JvmStatic fun T0(list: MutableList<Any?>, predicate: oz1): Boolean = list.removeAll { predicate.b(it) == true }
}
