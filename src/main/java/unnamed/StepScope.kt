package unnamed

/** The scope stepDispatchCoroutine runs in. */
interface StepScope
