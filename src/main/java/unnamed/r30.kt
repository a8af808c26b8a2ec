/*
 * Producer for a callback-style flow. It runs the block through the parent class and then throws
 * the error below unless scope.x.z() returns true, as the message about awaitClose describes.
 */
package unnamed

class r30(
    val y: c02,
    context: ss0,
    capacity: Int,
    onBufferOverflow: t00
) : g90(y, context, capacity, onBufferOverflow) {
    override suspend fun f(scope: zv4) {
        super.f(scope)
        // The block must have left the producer closed by the time it returns
        if (!scope.x.z())
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
    }

    /**
     * Rebuilding with a new context, capacity or overflow setting keeps the same block y.
     */
    override fun g(
        context: ss0,
        capacity: Int,
        onBufferOverflow: t00
    ): f90 =
        r30(y, context, capacity, onBufferOverflow)
}
