package unnamed

/** What opens a channel by id (CompletionTask's open path: an open channel at once, with play on). */
interface ChannelOpener {
    fun open(channelId: Long, play: Boolean)
}
