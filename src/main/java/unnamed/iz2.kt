package unnamed

/**
 * A list being built (kotlin's ListBuilder as ComposeUtils uses it): items are added, i() checks
 * that it is still open, w marks it read-only once built and v is its size. x is the shared empty
 * read-only list.
 */
class iz2(initialCapacity: Int) : java.util.ArrayList<Any?>(initialCapacity) {
    @JvmField var w: Boolean = false

    val v: Int get() = size

    fun i() {
        if (w) throw UnsupportedOperationException()
    }

    override fun add(element: Any?): Boolean {
        i()
        return super.add(element)
    }

    // The record dialog's option rows walk the built list through its list iterator as an l92.
    override fun listIterator(): MutableListIterator<Any?> = l92(super.listIterator())

    override fun listIterator(index: Int): MutableListIterator<Any?> = l92(super.listIterator(index))

    companion object {
        @JvmField val x: iz2 = iz2(0).also { it.w = true }
    }
}
