package unnamed

// Names under which DownloadCoroutine's bodies use classes that other files define.

/** Kind 0's channel filters are the channel list's ChannelFilter cases. */
typealias ChannelFilterAll = AllChannels
typealias ChannelFilterPinned = FavoriteChannels
typealias ChannelFilterRecent = HistoryChannels
typealias ChannelFilterTimed = CategoryFilter

/** The category that a ChannelFilterTimed selects. */
val CategoryFilter.time: Long get() = categoryId

/** Kind 1 reads the playlist refresh interval as the sync quality mode. */
typealias QualityMode = ClockFormat

/** Kind 3's download manager. */
typealias VpnDownloadManager = DownloadManager2
