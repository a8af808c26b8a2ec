package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/** A backup now (the settings' "Back up now" and the account loop's backups). */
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

// ---- The VOD shelf's hero pages (WorkInfoFlowProducer) ----

typealias ExecutionContext = kotlin.coroutines.CoroutineContext

object CoroutineHelpers {
    suspend fun withContext(context: ExecutionContext, block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?): Any? =
        kotlinx.coroutines.withContext(context) { block(this) }
}

// ---- A stream's GET (HttpStreamFetcher) over OkHttp ----

fun okhttp3.Request.Builder.setUrl(url: String): okhttp3.Request.Builder = url(url)

fun okhttp3.Request.Builder.setHeader(name: String, value: String): okhttp3.Request.Builder = header(name, value)

fun okhttp3.Request.Builder.setMethod(method: String, body: okhttp3.RequestBody?): okhttp3.Request.Builder = method(method, body)

/** The request a builder describes. */
fun HttpRequest(builder: okhttp3.Request.Builder): okhttp3.Request = builder.build()

/** The client's call of a request (HttpStreamFetcher's HttpCall). */
fun newStreamCall(client: okhttp3.OkHttpClient, request: okhttp3.Request): okhttp3.Call = client.newCall(request)

// ---- The import's records (ProgressUpdateCoroutine) ----

/** An import's outcome. */
typealias ImportResult = Result<*>

/** A success's value, as the import's records read it. */
val Success<*>.payload: Any? get() = value

/** A batch's rows saved so far, and with the categories. */
val ContentBatchSaver.savedCount: Int get() = channelCount + movieCount + seriesCount
val ContentBatchSaver.totalCount: Int get() = savedCount + categoryCount()

/** Runs a statement block on the database (Room's performSuspending). */
object DatabaseRuns {
    suspend fun <R> runIn(database: androidx.room.RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (androidx.sqlite.SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(database, readOnly, inTransaction, block)
}

// ---- The cloud backup's account loop and a secret's write (CipherSendCoroutine cases 0 and 2) ----

/** The account loop's values: the account's email and whether automatic backup is on. */
typealias BackupToggle = Pair<String?, Boolean>

/** Set when the account or the automatic flag changed while signed in: the next sync only loads the remote backup. */
var CloudBackupManager.pending: Boolean
    get() = armed
    set(value) {
        armed = value
    }

/** backupNow() as a step of a state machine (the account loop): its result, or COROUTINE_SUSPENDED. */
@JvmName("backupNowStep")
fun CloudBackupManager.backupNow(continuation: kotlin.coroutines.Continuation<*>): Any? = stepOf(continuation) { backupNow() }

/** kotlinx.coroutines' delay as a step of a state machine. */
object DelayUtils {
    fun delay(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? = stepOf(continuation) { kotlinx.coroutines.delay(millis) }
}

/** The secret store's key, as a step of a state machine. */
fun SecretStore.loadKey(continuation: kotlin.coroutines.Continuation<*>): Any? = stepOf(continuation) { secretKey() }

/** The secret store's preferences. */
val SecretStore.store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> get() = preferences

/** The store's updateData as a step of a state machine. */
fun androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>.update(
    transform: StreamCountLambda,
    continuation: kotlin.coroutines.Continuation<*>,
): Any? = stepOf(continuation) { updateData(transform) }

@Suppress("UNCHECKED_CAST")
private fun <T> stepOf(continuation: kotlin.coroutines.Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)
