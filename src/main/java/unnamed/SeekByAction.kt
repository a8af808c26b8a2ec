package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The replay seek controls' step (PlayerScreenKt): a reference to PlayerScreenKt.seekBy over the screen's states. */
class SeekByAction(
    private val session: MutableState<*>,
    private val seekPosition: MutableState<*>,
    private val seekTick: MutableIntState,
) : FunctionReference(1, null, PlayerScreenKt::class.java, "seekBy", "seekBy(J)V", 0), ProgressListener {
    override fun invoke(p1: Any?): Any? {
        PlayerScreenKt.seekBy(session, seekPosition, seekTick, (p1 as Number).toLong())
        return Unit
    }
}
