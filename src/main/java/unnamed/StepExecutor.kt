package unnamed

/** Runs one step of stepDispatchCoroutine at its zero-based index, in one of its two ways. */
interface StepExecutor {
    suspend fun runStep(target: StepContext, index: Int)

    suspend fun runAlternateStep(target: StepContext, index: Int)
}
