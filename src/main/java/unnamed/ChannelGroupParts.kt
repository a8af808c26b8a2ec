package unnamed

/**
 * A channel group's heading (ChannelGroup.header): the group's id and name. Nothing in the first
 * commit builds a ChannelGroup or reads its header.
 */
class ChannelHeader(@JvmField val id: Long, @JvmField val name: String)

/**
 * A channel group's index (ChannelGroup.lookup): each channel id's position in the group's list.
 * Nothing in the first commit builds a ChannelGroup or reads its index.
 */
class LookupTable(@JvmField val positions: Map<Long, Int>) {
    fun positionOf(channelId: Long): Int = positions[channelId] ?: -1
}
