package unnamed

/** A category group of the player's channel list (PlayerScreenKt): the category filter of its id. */
class ChannelId(id: Long) : CategoryFilter(id)
