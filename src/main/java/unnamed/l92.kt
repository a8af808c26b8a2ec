package unnamed

/** The list iterator of a gt5. */
class l92(private val iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
