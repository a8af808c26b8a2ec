package unnamed

/** The overflow of SkyUiKt's flow row: A, the only one it uses, shows every item. */
class e05 private constructor() {
    companion object {
        @JvmField val A = e05()

        // jshared: the key of a context's job (createScope).
        @JvmField val B: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job

        // MergedLambda case 7 (the text selection manager's drag, a library copy): its adjustment.
        @JvmField val H = e05()
    }
}
