package unnamed

/** Three values read as u, v and w (kotlin's Triple under its shortened name and fields). */
class sh6(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?) {
    override fun equals(other: Any?): Boolean = other is sh6 && other.u == u && other.v == v && other.w == w

    override fun hashCode(): Int = ((u?.hashCode() ?: 0) * 31 + (v?.hashCode() ?: 0)) * 31 + (w?.hashCode() ?: 0)

    override fun toString(): String = "($u, $v, $w)"
}
