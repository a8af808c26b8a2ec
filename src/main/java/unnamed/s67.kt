package unnamed

/** The base of MonotonicCounter: one action a(), which each kind gives. */
abstract class s67 {
    abstract fun a()
}
