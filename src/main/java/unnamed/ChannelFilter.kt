package unnamed

/**
 * Which channels a channel list shows: every channel, the favorites, the watch history, or one
 * category (ChannelListQuery picks its query by this).
 */
sealed interface ChannelFilter

object AllChannels : ChannelFilter

object FavoriteChannels : ChannelFilter

object HistoryChannels : ChannelFilter

/** Open for the player channel list's group key (ChannelId), which is a category. */
open class CategoryFilter(@JvmField val categoryId: Long) : ChannelFilter {
    override fun equals(other: Any?): Boolean = other is CategoryFilter && other.categoryId == categoryId

    override fun hashCode(): Int = categoryId.hashCode()

    override fun toString(): String = "CategoryFilter(categoryId=$categoryId)"

    val id: Long get() = categoryId
}

typealias AllFilter = AllChannels
typealias FavoritesFilter = FavoriteChannels
typealias HistoryFilter = HistoryChannels
