package unnamed

/**
 * Which channels a channel list shows: every channel, the favorites, the watch history, or one
 * category (ChannelListQuery picks its query by this). The channel screens name the filter da0 and
 * its kinds z90.a (all), ba0.a (favorites), ca0.a (history) and aa0 (a category).
 */
sealed interface ChannelFilter : da0

object AllChannels : ChannelFilter

object FavoriteChannels : ChannelFilter, ba0

object HistoryChannels : ChannelFilter, ca0

/** Open for the player channel list's group key (ChannelId), which is a category. */
open class CategoryFilter(@JvmField val categoryId: Long) : ChannelFilter, aa0 {
    override fun equals(other: Any?): Boolean = other is CategoryFilter && other.categoryId == categoryId

    override fun hashCode(): Int = categoryId.hashCode()

    override fun toString(): String = "CategoryFilter(categoryId=$categoryId)"

    val id: Long get() = categoryId
}

typealias AllFilter = AllChannels
typealias FavoritesFilter = FavoriteChannels
typealias HistoryFilter = HistoryChannels
