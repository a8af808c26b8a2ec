package unnamed

/** The overflow of SkyUiKt's flow row: A, the only one it uses, shows every item. */
class e05 private constructor() {
    companion object {
        @JvmField val A = e05()
    }
}
