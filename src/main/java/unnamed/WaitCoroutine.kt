package unnamed

internal suspend fun waitCoroutine(target: TaskTarget) {
    // Whatever TaskRunner.run returns is discarded, so only its completion matters.
    TaskRunner.run(target, 12)
}
