package unnamed

/** A live category (group) of the active provider as the modern home lists it: its id, name, channel count and lock. */
class GroupEntry(id: Long, @JvmField val name: String, @JvmField val itemCount: Int, @JvmField val locked: Boolean) :
    CategoryEntry(id, name, itemCount, locked)

/** The active provider's movie and series counts (the modern home's VOD tabs). */
class HomeSectionCounts(@JvmField val movieCount: Int, @JvmField val seriesCount: Int)

/** The active provider's favorites count (all kinds; the favorites tab's hint). */
class HomeFavoriteCounts(@JvmField val favoriteCount: Int)

/**
 * The modern home's state (MediaRepositoryViewModel.homeStateFlow): the active provider's live
 * groups, whether the first read is still running, and its VOD and favorites counts.
 */
class HomeState(
    @JvmField val groups: List<GroupEntry>,
    @JvmField val isLoading: Boolean,
    @JvmField val sectionCounts: HomeSectionCounts,
    @JvmField val counts: HomeFavoriteCounts,
) {
    companion object {
        @JvmField val LOADING = HomeState(emptyList(), true, HomeSectionCounts(0, 0), HomeFavoriteCounts(0))
        @JvmField val EMPTY = HomeState(emptyList(), false, HomeSectionCounts(0, 0), HomeFavoriteCounts(0))
    }
}
