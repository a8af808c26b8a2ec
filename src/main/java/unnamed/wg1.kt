/*
 * Runs one cache update for a playback position on the repository store's dispatcher. invoke
 * builds a fresh coroutine carrying the position and the optional media type, then starts it.
 * invokeSuspend switches to the store's TaskDispatcher to run a CacheUpdateTask and completes with
 * Unit once that task returns.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CacheFetchCoroutine(
    @JvmField val scope: CacheRepository,
    @JvmField val playbackDuration: Long,
    @JvmField val playbackType: String?,
    continuation: CoroutineContinuation?
) : SuspendLambdaBase(3, continuation), Func3 {
    @JvmField
    var shouldUpdateLocation: MediaType2? = null

    @JvmField
    var started: Boolean = false

    @JvmField
    var currentPosition: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val position = (p1 as Number).toLong()
        val type = p2 as MediaType2?
        val continuation = p3 as CoroutineContinuation?
        val duration = playbackDuration
        val mediaType = playbackType
        val coroutine = CacheFetchCoroutine(scope, duration, mediaType, continuation)
        coroutine.currentPosition = position
        coroutine.shouldUpdateLocation = type
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val position = currentPosition
        val type = shouldUpdateLocation
        val resumed = started
        // started is set before the switch, so a resumed run only rethrows a failure and finishes.
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val store = scope.store
        // The type was captured in a local before this field is cleared, so the task still
        // receives it.
        shouldUpdateLocation = null
        currentPosition = position
        started = true
        val outcome = CoroutineCalls.switchContext(
            store.dispatcher as TaskDispatcher,
            CacheUpdateTask(store, position, type, playbackDuration, playbackType, null),
            this
        )
        val suspended = COROUTINE_SUSPENDED
        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
            return suspended
        }
        return Unit
    }
}
