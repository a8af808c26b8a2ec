package unnamed

/**
 * Which channels a channel list shows: every channel, the favorites, the watch history, or one
 * category (ChannelListQuery picks its query by this).
 */
sealed interface ChannelFilter

object AllChannels : ChannelFilter

object FavoriteChannels : ChannelFilter

object HistoryChannels : ChannelFilter

data class CategoryFilter(@JvmField val categoryId: Long) : ChannelFilter {
    val id: Long get() = categoryId
}

typealias AllFilter = AllChannels
typealias FavoritesFilter = FavoriteChannels
typealias HistoryFilter = HistoryChannels
