package unnamed

/** What IndexedTask kind 0 runs: d(index). */
interface l47 {
    fun d(index: Int)
}
