/*
 * Runs one of two waiting jobs, chosen by caseIndex, as a resumable body. Case 0 builds a snapshot
 * flow from the first three inputs and ignoreCache, then collects it with a CollectorAction over
 * inputFour and the same observed state. Any other case waits before one more load attempt and
 * counts attempts in inputFour. It gives up unless both flags it reads are true, and also when
 * ignoreCache is set, a result is already present or three attempts have been made.
 */
package unnamed

import unnamed.ErrorState as LoadResult
import unnamed.retrycases.CollectorAction
import unnamed.retrycases.ObservedSource
import unnamed.retrycases.ObservedTarget
import unnamed.retrycases.PremiumScreens
import unnamed.retrycases.SnapshotStateReader
import unnamed.settings.value

class RetryPoller(
    val ignoreCache: Boolean,
    val inputOne: Any?,
    val inputTwo: Any?,
    val inputThree: Any?,
    val inputFour: Any?,
    completion: rr0?,
    val caseIndex: Byte,
) : v36(2, completion), c02, SuspendBlock {
    /**
     * Set before the suspending step, so a resumed call to s skips setup and goes straight to the
     * code after it.
     */
    var started: Boolean = false

    override fun o(scope: Any?, completion: Any?): Any? {
        return (q(completion as rr0, scope as bt0) as RetryPoller).s(kl6.a)
    }

    override fun q(completion: rr0, value: Any?): rr0 {
        return RetryPoller(
            ignoreCache,
            inputOne,
            inputTwo,
            inputThree,
            inputFour,
            completion,
            caseIndex
        )
    }

    override fun s(result: Any?): Any? {
        when (caseIndex) {
            0.toByte() -> {
                val observed = inputThree as ObservedState
                if (started) {
                    dd4.r(result)
                } else {
                    dd4.r(result)
                    started = true
                    val flow = PremiumScreens.snapshotFlow(
                        SnapshotStateReader(
                            0.toByte(),
                            inputOne as ObservedSource,
                            inputTwo as ObservedTarget,
                            observed,
                            ignoreCache
                        )
                    )
                    val collector = CollectorAction(inputFour as Action4?, observed, 0.toByte())

                    // The call receives this instance, so if collection suspends, the later resume
                    // enters case 0 with started true and returns kl6.a.
                    if (flow.b(collector, this) === ct0.COROUTINE_SUSPENDED) {
                        return ct0.COROUTINE_SUSPENDED
                    }
                }
            }

            else -> {
                val attempts = inputFour as ea4
                if (started) {
                    dd4.r(result)
                } else {
                    dd4.r(result)
                    val visible = inputOne as kv3
                    if (!(visible.value as Boolean) || !((inputTwo as zw5).value as Boolean) || ignoreCache) {
                        return kl6.a
                    }
                    val current = (inputThree as kv3).value as LoadResult?
                    if (current?.value != null || attempts.g() >= 3) {
                        return kl6.a
                    }
                    // Waits a little longer before each further attempt.
                    val delayMillis = (attempts.g() + 1) * 3000L
                    started = true
                    if (lg7.q(delayMillis, this) === ct0.COROUTINE_SUSPENDED) {
                        return ct0.COROUTINE_SUSPENDED
                    }
                }
                // Runs after the wait, either at once or on resume, so the next run of this case
                // reads the larger count and waits longer.
                attempts.h(attempts.g() + 1)
            }
        }

        return kl6.a
    }
}
