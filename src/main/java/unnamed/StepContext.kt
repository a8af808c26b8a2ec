package unnamed

/** What stepDispatchCoroutine's steps run on. */
interface StepContext
