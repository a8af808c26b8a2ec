package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// The names that the sync part's left-out files (refresh and sync coroutines, fetchers, the cloud
// backup jobs) call under other names than the build's.

// ---- The series screen's episode load (dataLoadCoroutine, run by ContentRefreshLoop) ----

/** The series details' view model, as the episode load names it. */
typealias ContentDetailsModel = SeriesDetailViewModel

/** The episode load's flags (loading, failed). */
typealias LoadStatus = ContentFlags

/** The episode load's outcome and its failure. */
typealias Outcome = Result<*>
typealias OutcomeFailure = Failure

/** The episode load's flags as the load writes them. */
val SeriesDetailViewModel.loadStatus: MutableStateFlow<Any?> get() = flags

// ---- A list's scroll (DelayedRefreshTask, PagePrefetchCoroutine: LazyListState as FlowTwo) ----

/** Scrolls the list to the item at index. */
suspend fun LazyListState.Companion.moveTo(state: LazyListState, index: Int) = state.scrollToItem(index)

suspend fun LazyListState.Companion.scrollTo(state: LazyListState, index: Int) = state.scrollToItem(index)

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo> get() = visibleItemsInfo

/** Waits millis and then moves the focus to the requester (after a list's scroll). */
suspend fun Config.awaitTimer(timer: FocusRequester, millis: Int) = timer.delayBy(millis)

// ---- Channel flows (DelegatingFetchCoroutine) ----

/** The home fragments' item cache: a provider's channels of a filter give no items, as its other flows. */
fun FragmentItemCache.observeFiltered(id: Long, filter: ChannelFilter): Flow<Any?> =
    kotlinx.coroutines.flow.flowOf(emptyList<Any?>())

/** The provider's channels of a filter, paged as the channel list shows them. */
fun ChannelCache.observeChannels(providerId: Long, filter: ChannelFilter): Flow<Any?> = observeBySelection(providerId, filter)

// ---- EnqueueCoroutine's two kinds: an EPG source's channel links, a category's prefs ----

/** Drops the source's links of a guide channel and matches the channels to the guide again. */
suspend fun EpgRepository.enqueueEpgRefresh(sourceId: String, xmlId: String, nowMs: Long?, batchId: String) =
    refreshChannelSync(sourceId, xmlId, nowMs, batchId)

/** Stores a category's prefs row with its upstream id. */
suspend fun CategoryRepository.enqueueLogoPrefetch(providerId: String, type: MediaType2, categoryId: String, upstreamId: String) =
    fetchCategory(providerId, type, categoryId, upstreamId)

// ---- A channel's watch-history entry (PageRefreshCoroutine case 0, FetchContinuation3) ----

/** FetchContinuation3 as PageRefreshCoroutine makes it, with the completion it does not keep. */
internal fun FetchContinuation3(
    repository: ChannelRepository, providerKey: String, stableKey: String, now: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Int,
): FetchContinuation3 = FetchContinuation3(repository, providerKey, stableKey, now, variant.toByte())

/** Runs the entry's write in one transaction. */
internal suspend fun AppDatabase.withTransaction(task: FetchContinuation3): Any? = withTransaction { task.invoke() }

/** A channel's provider key and stable key. */
class ChannelKeys(@JvmField val providerKey: String, @JvmField val stableKey: String)

/** The channel with this id with its provider's key, or null. */
suspend fun ChannelRepository.findChannel(id: Long): ChannelKeys? = runDbSuspending(db, true, false) { connection ->
    connection.queryList("SELECT p.sourceKey, c.stableKey FROM channel c JOIN provider p ON p.id = c.providerId WHERE c.id = ?", id) {
        ChannelKeys(it.getText(0), it.getText(1))
    }.firstOrNull()
}

// ---- The cloud backup settings' jobs (RequestGroupRunner over sg0) ----

/** The backup manager the settings' jobs run on. */
val sg0.backupService: CloudBackupManager get() = manager

suspend fun CloudBackupManager.backupNow(): BackupResult = backupNow(true)

suspend fun CloudBackupManager.restoreBackup(): BackupResult = restoreNow()

/** The third job of the backup settings: the cloud backup's removal. */
suspend fun CloudBackupManager.syncInternal(): BackupResult = deleteCloudBackup()

// ---- The import's end and a provider's refresh (SyncScheduleLambda, RefreshCoroutine) ----

/** Sets the provider's status and error. */
suspend fun ContentProvider.update(providerId: Long, status: ProviderStatus, error: String?) = setStatus(providerId, status, error)

/** Posts the provider's import state. */
fun ImportEvents.put(providerId: Long, state: ImportState) = emit(providerId, state)

/** The provider table's queries. */
fun com.lorreza.skyiptv.core.database.SkyDatabase.providerDao(): ContentProvider = movieDao()

suspend fun ContentProvider.byId(providerId: Long): ProviderRecord? =
    androidx.room.util.performSuspending(database, true, false) { it.provider(providerId) }

/** Stores when the provider was last synced. */
suspend fun ContentProvider.markSynced(providerId: Long, at: Long) =
    androidx.room.util.performSuspending(database, false, true) { it.exec("UPDATE provider SET lastSyncAt = ? WHERE id = ?", at, providerId) }

// ---- A rating lookup (ResultWrapper) and a provider's channel lookups (SuspendingFetchTask) ----

/** ResultWrapper's lookup in its store's context (ContentLookup, under the name it is made by). */
typealias FetchRequest = ContentLookup

/** The row readers by kind over an id, as SuspendingFetchTask names them. */
typealias IdQueryLambda = ProviderEpgTask

/** Runs a row reader on the database. */
object QueryRunner {
    suspend fun runSuspending(database: androidx.room.RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: oz1): Any? =
        androidx.room.util.performSuspending(database, readOnly, inTransaction) { block.invoke(it) }
}

/** The channel with this id in its provider's active catalog (ProviderEpgTask case 6), or null. */
suspend fun ChannelRepository.fetch(channelId: Long): PlayableChannel? =
    runDbSuspending(db, true, false) { ProviderEpgTask(channelId, 6).invoke(it) as PlayableChannel? }
