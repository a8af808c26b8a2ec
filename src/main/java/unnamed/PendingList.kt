package unnamed

/** An item of the paged list SyncRequestStep maps: its path is replaced by the provider id, the rest kept. */
data class PendingList(val path: Long?, val tab: Any?, val epg: Any?, val name: Any?, val id: Any?)
