package unnamed

import androidx.compose.runtime.MutableState

/**
 * The replay controls' seek mode switch (PlayerScreenKt): kind 0 (the replay info's action) enters
 * seek mode, kind 1 (the seek controls' done) leaves it.
 */
class ChannelDetailsAction(
    @Suppress("unused") private val viewModel: PlayerViewModel2,
    private val seekMode: MutableState<Any?>,
    private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        seekMode.value = kind.toInt() == 0
        return Unit
    }
}
