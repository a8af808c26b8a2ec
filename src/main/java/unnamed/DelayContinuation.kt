/*
 * Wraps a suspend callback so that invoking it passes the stored key and an Offsets built from the
 * request's position.
 */
package unnamed

internal class DelayContinuation(
    private val timer: suspend (LockedDensity, Offsets) -> Unit,
    private val timeoutKey: LockedDensity,
    private val request: HitEntry,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) {
    suspend fun invoke(): Any? {
        val position = request.position
        val offsets = Offsets(position)
        return timer.invoke(timeoutKey, offsets)
    }
}
