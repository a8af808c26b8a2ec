package unnamed

/** The owner whose resource a ReleaseRunnable releases (none: nothing to release). */
class ReleaseOwner {
    @JvmField var resource: Releasable? = null
}
