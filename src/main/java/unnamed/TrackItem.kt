package unnamed

/** An item ItemActionHandler acts on: whether it can be selected. */
class TrackItem(@JvmField val selectable: Boolean)
