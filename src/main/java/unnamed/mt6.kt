package unnamed

/** The VOD screen's filter of one category (a: the category id). */
class mt6(@JvmField val a: Long) : rt6("category:$a") {
    override fun equals(other: Any?): Boolean = other is mt6 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
