package unnamed

/**
 * A captured variable's box (Kotlin's Ref.ObjectRef as the minifier named it): StateForwarder reads
 * its element a on each call, so a later write is seen.
 */
class h61 {
    @JvmField var a: Any? = null
}
