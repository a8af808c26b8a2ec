package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.zapo.R
import java.text.DateFormat
import java.time.Instant
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The playlist import's types (PlaylistImporter): its catalog source, the states it reports and the
// provider rows it writes.

typealias CatalogSource = PaymentMode

/** Why an import ended without a new catalog; the provider row keeps the name as its error. */
enum class AccountStatus { ACCOUNT_EXPIRED, ACCOUNT_UNAVAILABLE, AUTH_REJECTED, NOT_AN_IPTV_SERVER, UNREACHABLE, EMPTY_OR_INVALID, STORAGE, UNKNOWN }

fun accountStatusOf(error: AppError): AccountStatus = when (error) {
    is AppError.Network.AccountUnavailable ->
        if (error.reason == AppError.AccountIssue.EXPIRED) AccountStatus.ACCOUNT_EXPIRED else AccountStatus.ACCOUNT_UNAVAILABLE
    is AppError.Network.AuthRejected -> AccountStatus.AUTH_REJECTED
    is AppError.Network.NotAnIptvServer -> AccountStatus.NOT_AN_IPTV_SERVER
    is AppError.Network -> AccountStatus.UNREACHABLE
    is AppError.Parse -> AccountStatus.EMPTY_OR_INVALID
    is AppError.Storage -> AccountStatus.STORAGE
    else -> AccountStatus.UNKNOWN
}

fun accountErrorOf(status: AccountStatus): AppError = when (status) {
    AccountStatus.ACCOUNT_EXPIRED -> AppError.Network.AccountUnavailable(AppError.AccountIssue.EXPIRED)
    AccountStatus.ACCOUNT_UNAVAILABLE -> AppError.Network.AccountUnavailable(AppError.AccountIssue.DISABLED)
    AccountStatus.AUTH_REJECTED -> AppError.Network.AuthRejected(status.name, 401)
    AccountStatus.NOT_AN_IPTV_SERVER -> AppError.Network.NotAnIptvServer(status.name)
    AccountStatus.UNREACHABLE -> AppError.Network.Unreachable(status.name)
    AccountStatus.EMPTY_OR_INVALID -> AppError.Parse(status.name)
    AccountStatus.STORAGE -> AppError.Storage(status.name)
    else -> AppError.Unknown(status.name)
}

/** The state of a provider's import, as the screens show it. */
sealed interface ImportState

data class ImportProgressEvent(val progress: ImportProgress, val expectedCount: Int?) : ImportState

fun ImportProgress(progress: ImportProgress, expectedCount: Int?): ImportState = ImportProgressEvent(progress, expectedCount)

/** Downloaded; the catalog is being saved and made active. */
object ImportRunning : ImportState

data class ImportFailed(val status: AccountStatus) : ImportState

/** What an import brought in. */
data class ImportSummary(
    val channelCount: Int,
    val categoryCount: Int,
    val serverTimeZone: String?,
    val movieCount: Int,
    val seriesCount: Int,
) : ImportState

/** The last import state of each provider. */
class ImportEvents {
    private val states = ConcurrentHashMap<Long, MutableStateFlow<ImportState?>>()

    fun state(providerId: Long): StateFlow<ImportState?> = flow(providerId)

    fun emit(providerId: Long, state: ImportState) {
        flow(providerId).value = state
    }

    private fun flow(providerId: Long) = states.getOrPut(providerId) { MutableStateFlow(null) }
}

/** Flags of the catalog for the whole process: whether the search index may be read. */
class PackageProvider {
    val searchIndexReady = MutableStateFlow(true)
}

/** Posts "Subscription ended" for a provider (tag subscription-ended, id the provider's); needs the notification permission. */
class ImportNotifier(@JvmField val context: Context) {
    fun notifySubscriptionEnded(providerId: Long, name: String, endedAt: Instant?) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.home_subscription_expired), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val text = endedAt?.let { context.getString(R.string.home_subscription_ended_on, DateFormat.getDateInstance().format(Date.from(it))) }
            ?: context.getString(R.string.home_subscription_expired)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(name)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify("subscription-ended", providerId.toInt(), notification)
    }

    private companion object {
        const val CHANNEL = "subscription"
    }
}

/**
 * Makes the catalog source of a provider's playlist: M3U by URL or from a file on the device, or an
 * Xtream account's player_api.php; [tag] is the account server's time zone when known.
 */
class ArchiveIndex(private val loader: FileSizeLoader) {
    fun createResolver(source: PlaylistSource, tag: String?): CatalogSource? = when (source) {
        is UrlSourceConfig, is ArchiveSource -> M3uImportSource(source, loader)
        is XtreamSource -> XtreamCatalogSource(source, loader, tag ?: "UTC")
    }
}

/** A loaded catalog with the account the provider reported. */
class FetchedCatalog(val snapshot: CatalogSnapshot) {
    val subscription: AccountInfo get() = snapshot.account
    val serverInfo: String? get() = snapshot.account.serverTimezone
}

val AccountInfo.status: String? get() = message

/** Loads the kinds asked for into [sink], reporting progress. */
suspend fun CatalogSource.fetch(kinds: Set<SourceKind>, sink: CatalogSink, onProgress: (ImportProgress) -> Unit): Result<FetchedCatalog> =
    when (val result = load(kinds, sink, ImportOptions(onProgress))) {
        is Success -> Success(FetchedCatalog(result.value))
        is Failure -> result
    }

fun CatalogSource.epgSources(): List<XmltvSource> = epgSources

/** The EPG the user set for the playlist, which the guide sources are filtered to. */
fun PlaylistSource.selectedEpgId(): String? = epgUrl()

val XmltvSource.id: String get() = url
