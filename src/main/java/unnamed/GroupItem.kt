package unnamed

/**
 * A group of the player's channel list (PlayerScreenKt builds them: All, Favourites and the
 * provider's categories): its key, name, channel count (null for the fixed groups) and whether it
 * shows locked. The deck lists them ([DeckGroup]); [id] is the category id (-1 for the fixed ones).
 */
class GroupItem(
    key: ChannelFilter,
    name: String,
    @JvmField val count: Int?,
    @JvmField val locked: Boolean,
) : DeckGroup(key, name, locked, count) {
    @JvmField val id: Long = (key as? CategoryFilter)?.categoryId ?: -1L
}
