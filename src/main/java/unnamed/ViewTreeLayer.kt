package unnamed

/**
 * The layer a ViewTreeNode dispatches to (the first commit names its type CastSession, like the VOD
 * player's cast session, but uses it otherwise): its child nodes and its own layout steps, which
 * the first commit does not hold.
 */
abstract class ViewTreeLayer {
    @JvmField val children: MutableSet<ViewTreeNode> = HashSet()

    abstract fun onLayout(i: Int)

    abstract fun afterLayout(i: Int)
}
