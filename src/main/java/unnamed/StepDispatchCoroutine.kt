/*
 * Walks the steps in order. It skips kind 0 and sends kinds 1 and 2 to the executor with each
 * step's position.
 */
package unnamed

suspend fun stepDispatchCoroutine(
	steps: Array<StepKind>,
	executor: StepExecutor,
	target: StepContext,
	scope: StepScope
) {
	var index = 0
	for (step in steps) {
		val current = index
		index++
		when (step.ordinal) {
			0 -> {
			}
			1 -> executor.runStep(target, current)
			2 -> executor.runAlternateStep(target, current)
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
