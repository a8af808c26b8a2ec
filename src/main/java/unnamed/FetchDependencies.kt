package unnamed

/** What SuspendingFetchTask reads from: a channel store (its database) and a channel source. */
interface FetchDependencies {
    val store: Any
    val source: Any
}
