package unnamed

/** The target of IndexedTask kind 1: its D runs b(index). */
open class h38 {
    @JvmField var D: IndexAction? = null

    /** h38's D: b(index). */
    interface IndexAction {
        fun b(index: Int)
    }
}
