package unnamed

import android.net.Uri
import com.lorreza.skyiptv.core.common.AppError
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The field checks of a playlist save; null where a field is fine. */
data class PlaylistValidation(
    val nameError: AppError.Validation? = null,
    val sourceError: AppError.Validation? = null,
    val epgError: AppError.Validation? = null,
    val usernameError: AppError.Validation? = null,
    val passwordError: AppError.Validation? = null,
)

/** PlaylistSaver's answers: a field check failed, the save failed, or the new provider's id. */
data class InvalidPlaylist(val validation: PlaylistValidation)

data class PlaylistSaveError(val error: AppError)

data class Saved(val id: Long)

/** UrlValidator's answers: the address with its host, or why it is refused. */
data class ValidUrl(val url: String, val host: String)

data class UrlError(val error: AppError.Validation)

/** A playlist or guide address: http or https with a host; plain http only when allowed. */
object UrlValidator {
    @JvmStatic
    fun validate(value: String, allowHttp: Boolean): Any {
        val text = value.trim()
        if (text.isEmpty()) return UrlError(AppError.Validation.EmptyField.INSTANCE)
        val scheme = text.substringBefore("://", "").lowercase()
        if (scheme.isEmpty()) return UrlError(AppError.Validation.MissingScheme.INSTANCE)
        if (scheme != "http" && scheme != "https") return UrlError(AppError.Validation.UnsupportedScheme.INSTANCE)
        val host = Uri.parse(text).host
        if (host.isNullOrEmpty()) return UrlError(AppError.Validation.InvalidUrl.INSTANCE)
        if (scheme == "http" && !allowHttp) return UrlError(AppError.Validation.HttpNotAllowed.INSTANCE)
        return ValidUrl(text, host)
    }
}

/** Analytics event: a playlist was added (whether it uses plain HTTP). */
data class PlaylistAddedEvent(val id: Long, val usesHttp: Boolean)

/** What PlaylistSaver reads beside the repository: the settings and the analytics log. */
class PlaylistStore(private val repository: SettingsRepository, private val analytics: AnalyticsTracker) {
    val settings: Flow<AppSettings> get() = repository.settingsState

    fun record(event: Any) = analytics.record(event)
}

/** The playlist setting under the name PlaylistSaver reads. */
val AppSettings.allowInsecureHttp: Boolean get() = allowHttpProviders

/** The Xtream server check's HTTP client and the dispatcher it runs on. */
class XtreamLogin(@JvmField val client: OkHttpClient, @JvmField val dispatcher: CoroutineDispatcher)

/**
 * Signs in to an Xtream server (player_api.php with the account's login) before the account is
 * saved: Success when the server accepts the login, else the reason as a Failure.
 */
class XtreamLoginCheck(
    private val login: XtreamLogin,
    private val source: XtreamSource,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val url = Uri.parse(source.serverUrl + "/player_api.php").buildUpon()
            .appendQueryParameter("username", source.username)
            .appendQueryParameter("password", source.password)
            .build().toString()
        val request = Request.Builder().url(url).apply { source.userAgent?.let { header("User-Agent", it) } }.build()
        val body = try {
            login.client.newCall(request).execute().use { response ->
                if (response.code == 401 || response.code == 403) return Failure(AppError.Network.AuthRejected(response.message, response.code))
                if (!response.isSuccessful) return Failure(AppError.Network.Server(response.message, response.code))
                response.body?.string().orEmpty()
            }
        } catch (e: java.net.SocketTimeoutException) {
            return Failure(AppError.Network.Timeout(e.message))
        } catch (e: java.io.IOException) {
            return Failure(AppError.Network.Unreachable(e.message))
        }
        val userInfo = runCatching { JSONObject(body).optJSONObject("user_info") }.getOrNull()
            ?: return Failure(AppError.Network.NotAnIptvServer("no user_info"))
        return if (userInfo.optInt("auth", 0) == 1) Success(Unit) else Failure(AppError.Network.AuthRejected("auth 0", 401))
    }
}

/** Creates the subscription (the provider row and its stored source) on the repository's context. */
class CreateSubscriptionTask(
    private val source: PlaylistSource,
    private val repository: SubscriptionRepository,
    private val name: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Long> {
    override suspend fun invoke(scope: CoroutineScope): Result<Long> = repository.create(source, name)
}

/**
 * The subscriptions (the provider table): their list, and a new one from a source and a name, whose
 * source goes to the SecretStore under a new key.
 */
class SubscriptionRepository(
    @JvmField val database: com.lorreza.skyiptv.core.database.SkyDatabase,
    private val secrets: SecretStore,
    @JvmField val ioContext: CoroutineContext,
) {
    fun playlists(): Flow<List<ProviderRecord>> = observeTables(database, arrayOf("provider")) { c ->
        c.queryList("SELECT * FROM provider ORDER BY sortIndex, id") { readProvider(it) }
    }

    suspend fun create(source: PlaylistSource, name: String): Result<Long> = try {
        val address = when (source) {
            is UrlSourceConfig -> source.url
            is ArchiveSource -> source.fileName
            is XtreamSource -> source.serverUrl
        }
        val type = if (source is XtreamSource) ProviderType.XTREAM else ProviderType.M3U
        val existing = runDbSuspending(database, true, false) { c ->
            c.queryList("SELECT displayAddress, type FROM provider") { it.getText(0) to it.getText(1) }
        }
        if (existing.any { it.first == address && it.second == type.name }) {
            Failure(AppError.Validation.DuplicateSource.INSTANCE)
        } else {
            val key = "source-" + UUID.randomUUID()
            secrets.storeString(key, SourceEncoder.encode(source))
            val insecure = address.startsWith("http://", ignoreCase = true)
            Success(
                database.movieDao().insert(
                    ProviderRecord(
                        0, name, type, key, address, insecure, ProviderStatus.NOT_SYNCED, null, null, 0, existing.size,
                        System.currentTimeMillis(), null, null, 0, 0, 0, 0, null, null, null,
                    ),
                ),
            )
        }
    } catch (e: Exception) {
        Failure(AppError.Storage(e.message))
    }
}
