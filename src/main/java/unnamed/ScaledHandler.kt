/*
 * Stores five constructor values, and run passes them unchanged into a ValueUpdateCoroutine that
 * CoroutineFunctions.runScoped executes.
 */
package unnamed

class ScaledHandler(
    private val input: Any?,
    private val extra: Any?,
    private val handler: UpdateHandler,
    private val state: UpdateState,
    private val scale: Float
) : ProgressListener {

    suspend fun run() {
        CoroutineFunctions.runScoped(
            ValueUpdateCoroutine(
                input,
                extra,
                handler,
                state,
                scale
            )
        )
    }
}
