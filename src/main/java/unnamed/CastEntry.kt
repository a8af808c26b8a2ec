package unnamed

/**
 * One channel row of the channel editor's list as its lambdas read it: the channel id (list key,
 * rename, order) and whether it is selected (the toggle sends the opposite).
 */
class CastEntry(@JvmField val id: Long, @JvmField val selected: Boolean)
