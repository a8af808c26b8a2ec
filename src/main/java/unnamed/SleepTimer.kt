package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The sleep timer's state as the player screens read it (PlayerScreenKt, VodPlayerKt): when it
 * ends (epoch ms, null while off), whether the "still watching?" prompt shows, and whether it ran
 * out (the players then stop and close).
 */
class SleepTimerState(
    @JvmField val endsAt: Long?,
    @JvmField val promptVisible: Boolean,
    @JvmField val expired: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        other is SleepTimerState && other.endsAt == endsAt && other.promptVisible == promptVisible && other.expired == expired

    override fun hashCode(): Int = ((endsAt?.hashCode() ?: 0) * 31 + promptVisible.hashCode()) * 31 + expired.hashCode()
}

/**
 * The players' sleep timer (the live player's view model holds one). A minute before its end it
 * shows a prompt; answering the prompt ([dismissPrompt]) turns the timer off, and without an answer
 * the timer expires at its end.
 */
class SleepTimer(private val scope: CoroutineScope) {
    @JvmField val state = MutableStateFlow(SleepTimerState(null, false, false))

    private var job: Job? = null

    /** Ends the timer at [endsAt] (epoch ms); null turns it off. */
    fun setEndTime(endsAt: Long?) {
        job?.cancel()
        job = null
        if (endsAt == null) {
            state.value = SleepTimerState(null, false, false)
            return
        }
        state.value = SleepTimerState(endsAt, false, false)
        job = scope.launch {
            val promptAt = endsAt - PROMPT_MS
            val untilPrompt = promptAt - System.currentTimeMillis()
            if (untilPrompt > 0) delay(untilPrompt)
            state.value = SleepTimerState(endsAt, true, false)
            val untilEnd = endsAt - System.currentTimeMillis()
            if (untilEnd > 0) delay(untilEnd)
            state.value = SleepTimerState(null, false, true)
        }
    }

    /** Ends the timer [minutes] from now; 0 or less turns it off. */
    fun start(minutes: Int) {
        setEndTime(if (minutes > 0) System.currentTimeMillis() + minutes * 60_000L else null)
    }

    /** Turns the timer off. */
    fun cancel() {
        setEndTime(null)
    }

    /** The viewer answered the prompt: still watching, so the timer goes off. */
    fun dismissPrompt() {
        cancel()
    }

    /** The expiry was handled (the player stopped): back to off. */
    fun clearExpired() {
        if (state.value.expired) state.value = SleepTimerState(null, false, false)
    }

    companion object {
        /** How long before the end the prompt shows. */
        const val PROMPT_MS = 60_000L
    }
}
