package unnamed

/**
 * The action a locked channel runs once the PIN is confirmed (CompletionTask hands it to the PIN
 * gate, kind 0): the opener and the channel. Its body is not in the first commit: a stand-in that
 * refuses to run (nothing builds CompletionTask).
 */
class PinConfirmAction(@JvmField val opener: ChannelOpener, @JvmField val channel: Channel2, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = throw UnsupportedOperationException("the PIN confirm action is not in the first commit")
}
