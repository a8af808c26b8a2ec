/*
 * Stores a new string in the state held by del and, when that changes the value, may scroll the
 * list back to item 0. The scroll happens only when enabled is true or highfreq is positive,
 * movieId holds false, and the first visible index is at most
 * SettingsListDefaults.SCROLL_THRESHOLD. create copies every field, so each launch starts
 * unstarted.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SettingUpdateCoroutine(
    @JvmField val newVal: String,
    @JvmField val enabled: Boolean,
    @JvmField val highfreq: Int,
    @JvmField val coreUri: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val del: MutableStateValue,
    @JvmField val movieId: MutableStateValue,
    continuation: CoroutineContinuation?
) : SuspendLambdaBase(2, continuation), Func2 {
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as SettingUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val current = del
        val scrolled = movieId
        return SettingUpdateCoroutine(newVal, enabled, highfreq, coreUri, current, scrolled, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val current = del
        val value = current.value as String?
        val newVal = this.newVal
        // An equal value returns at once, so repeating the same value neither writes the state nor
        // scrolls.
        if (newVal != value) {
            current.value = newVal
            // For example, enabled false with highfreq 0 only stores the value and never scrolls.
            if ((enabled || highfreq > 0) && !(movieId.value as Boolean)) {
                val matcher = coreUri
                if (matcher.firstVisibleIndex() <= SettingsListDefaults.SCROLL_THRESHOLD) {
                    // started is set only on the scrolling path, because only there can the
                    // coroutine suspend and later be resumed.
                    started = true
                    val outcome = SelectionMatcher.scrollToItem(matcher, 0, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
