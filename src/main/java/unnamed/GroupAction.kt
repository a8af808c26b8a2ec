package unnamed

/**
 * What a home tile or prompt asks the home's navigation to open (HomeScreen's first callback, run
 * through the parental lock: ActionBlock kinds 9 and 15 ask for the PIN before opening a locked
 * group).
 */
sealed class GroupAction

/** Opens a category (group) of the active provider by its id. */
class OpenGroupAction(@JvmField val groupId: Long) : GroupAction() {
    override fun equals(other: Any?): Boolean = other is OpenGroupAction && other.groupId == groupId
    override fun hashCode(): Int = groupId.hashCode()
    override fun toString(): String = "OpenGroupAction(groupId=$groupId)"
}

/** The home's fixed destinations: the live tiles, the VOD tiles and the offline lists. */
enum class HomeDestination { ALL_CHANNELS, FAVORITES, RECENT, RECORDINGS, MOVIES, SERIES, DOWNLOADS }

/** Opens one of the home's fixed destinations. */
class OpenDestinationAction(@JvmField val destination: HomeDestination) : GroupAction() {
    override fun equals(other: Any?): Boolean = other is OpenDestinationAction && other.destination == destination
    override fun hashCode(): Int = destination.hashCode()
    override fun toString(): String = "OpenDestinationAction($destination)"

    companion object {
        @JvmField val DOWNLOADS = OpenDestinationAction(HomeDestination.DOWNLOADS)
        @JvmField val RECORDINGS = OpenDestinationAction(HomeDestination.RECORDINGS)
    }
}
