package unnamed

/** What SelectionResetter scrolls: the list, to a row by index. */
interface ListNavigator {
    suspend fun scrollToIndex(index: Int)
}
