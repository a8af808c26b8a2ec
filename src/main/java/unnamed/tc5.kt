package unnamed

/** The empty group array of the scatter collections, under the name SkyUiKt reads. */
object tc5 {
    @JvmField val a = LongArray(0)
}
