package unnamed

import androidx.compose.runtime.MutableState

/**
 * The replay controls' picks (PlayerScreenKt), by kind: 0 sets the pending seek target; 1 tells
 * whether a programme of the replay browser can be played (it has started and lies in the channel's
 * replay window, which the session's replay or the live channel allows).
 */
class SeekTargetAction(private val state: MutableState<Any?>, private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            state.value = (p1 as Number?)?.toLong()
            return Unit
        }
        val programme = p1 as Programme
        return (state.value as PlayerSessionState).channel != null && programme.start < System.currentTimeMillis()
    }
}
