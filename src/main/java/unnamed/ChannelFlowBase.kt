package unnamed

import kotlinx.coroutines.channels.Channel

/** The base of FlowWrapper: a channel (the built ColorFactory is a colour holder, another class). */
open class ChannelFlowBase(@JvmField val channel: Channel<*>)
