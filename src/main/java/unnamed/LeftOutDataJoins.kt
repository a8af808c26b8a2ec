// The names that the data part's left-out first-commit files (issue 26) use, joined to the build:
// typealiases of names that stand in the build under another name, and small holders written from
// those files' use.
package unnamed

/** The local backup's repository (BackgroundTasks.kt's runDaoTransaction): its dao is the backup's DAO. */
typealias LocalRepository = SyncEngine

/** The access states of a phone-pairing response (OpenedState is one). */
interface AccessState

/** A change of the settings that ResultMapper applies (CoroutineFunctions.applyMapper). */
interface ValueMapper : ProgressListener

/** What ChannelUpdateFunction's channel check reads: whether a provider's records hold a channel. */
interface ChannelRecordStore { fun matches(channel: Channel2, providerId: Long): Boolean }

/** ChannelSourceFlow's sort of a channel list: the list's filter (playerFlowCoroutine's selection). */
typealias ChannelSort = ChannelFilter
typealias DefaultChannelSort = AllChannels

/** A provider's channels of a filter, as the channel list shows them (observeBySelection). */
fun ChannelCache.observeChannels(providerId: Long, sort: ChannelSort): kotlinx.coroutines.flow.Flow<Any?> = observeBySelection(providerId, sort)

/** A provider's categories of one kind (observeByType). */
fun ChannelCache.observeItems(providerId: Long, type: ContentType): kotlinx.coroutines.flow.Flow<List<CategoryEntity>> = observeByType(providerId, type)
