package unnamed

/** The channel filter a channel flow is built for (DelegatingFetchCoroutine's other variant). */
class FilterHolder(@JvmField val filter: ChannelFilter)
