package unnamed

/**
 * The holder of the static suspend findNode that the continuation frame ResultContinuation
 * re-enters. The first commit lacks its body, and nothing calls it: it refuses to run.
 */
object NodeFinder {
    @JvmStatic
    suspend fun findNode(node: Any?): Any? =
        throw UnsupportedOperationException("NodeFinder.findNode: the first commit lacks its body")
}
