package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The phone setup's types (LoginViewModel): a playlist-setup session on the app's backend shows a
// code on the TV, the phone opens it and sends a playlist, and the TV saves that playlist.

/**
 * What the phone setup screen shows. Its states are the screen's (PhoneOnboardingScreens reads
 * them as the PhoneState classes below, by those names and fields): Idle is PhoneCreatingState,
 * Form a PhoneWaitingState, Pending a PhoneOpenedState, Success a PhoneReceivedState, Completed a
 * PhoneAddedState, Failure a PhoneFailedState, Error a PhoneBlockedState and CodeLimitReached
 * PhonePausedState.
 */
sealed interface LoginUiState {
    /**
     * The code [code] waits for the phone until [delay] (ms); [loading] while the backend cannot
     * be reached, [force] when it replaced a code that had expired after the phone opened it.
     */
    data class Form(val code: String, val delay: Long?, val loading: Boolean, val force: Boolean) : PhoneWaitingState(force, delay, loading), LoginUiState

    /** No code could be had, or the backend refused the session, for [status]. */
    data class Error(val status: LoginStatus) : PhoneBlockedState(status), LoginUiState

    /** The phone opened the code's page at [account] (ms); [showQr] shows the code again. */
    data class Pending(val code: String, val account: Long, val delay: Long?, val showQr: Boolean, val loading: Boolean) :
        PhoneOpenedState(account, showQr, loading), LoginUiState

    /** The phone sent the playlist [title]; it is being saved. */
    data class Success(val title: String, val isXtream: Boolean, val wasPending: Boolean) : PhoneReceivedState(wasPending, title, isXtream), LoginUiState

    /** The playlist [title] was saved as the provider [playlistId] (an Xtream account when [isXtream]). */
    data class Completed(val title: String, val playlistId: Long, val isXtream: Boolean = false) : PhoneAddedState(title, isXtream), LoginUiState

    /** The playlist [message] could not be saved ([error]); an Xtream one can be fixed on the TV ([retry]). */
    data class Failure(val message: String, val retry: Boolean, val title: String?, val info: String?, val error: AppError) :
        PhoneFailedState(error, message, retry, title, info), LoginUiState

    companion object {
        /** A code is being made. */
        @JvmField val Idle: PhoneCreatingState = PhoneCreatingState

        /** Three codes expired unopened: the screen waits for the user to ask for a new one. */
        @JvmField val CodeLimitReached: PhonePausedState = PhonePausedState
    }
}

/** A code is being made. */
object PhoneCreatingState : PhoneState(), LoginUiState {
    override fun toString(): String = "Idle"
}

/** Three codes expired unopened: a new code waits for the user. */
object PhonePausedState : PhoneState(), LoginUiState {
    override fun toString(): String = "CodeLimitReached"
}

/** Why the backend gave no session, in the order of the screen's texts. */
enum class BlockReason { NETWORK, BLOCKED, SIGN_IN, ACCOUNT, TOO_MANY, UNAVAILABLE }

/** BlockReason under the name the view model uses. */
typealias LoginStatus = BlockReason

/** A backend answer: its value, or why there is none. */
sealed class LoginResponse<out T> {
    data class Success<out T>(val data: T) : LoginResponse<T>()
    data class Error(val status: LoginStatus) : LoginResponse<Nothing>()
}

/** A new session's page for the phone (the code the TV shows) and when it expires (ms). */
data class ActivationInfo(val code: String, val expiresAt: Long?)

/** The status of a setup session. */
sealed class LoginFailure {
    /** Not opened yet; the code now expires at [retryAt]. */
    data class Credentials(val retryAt: Long?) : LoginFailure()

    /** Opened on the phone at [account] (ms). */
    data class Other(val account: Long, val retryAt: Long?) : LoginFailure()

    /** The phone sent [source]. */
    data class Authorized(val source: LoginSource) : LoginFailure()

    data object Expired : LoginFailure()
}

/** A playlist sent from the phone: its name and source. */
data class LoginSource(val name: String?, val config: PlaylistSource)

/** What the screen is told: fix the failed playlist in the TV's form (Xtream or M3U), or watch the new one. */
sealed class LoginEvent

class AuthEvent(@JvmField val xtream: Boolean) : LoginEvent()

class ResetEvent(@JvmField val playlistId: Long) : LoginEvent()

/** The failed phone playlist that the TV's form is opened with ("fix on TV"). */
class PlaylistDraft {
    @JvmField @Volatile var failure: LoginSource? = null
}

/** Whether the device has a network that reaches the internet. */
class Connectivity(private val context: Context) {
    fun isOnline(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** The backend's playlist-setup calls; [setupId] is the session of the code shown. */
class SetupRemote(@JvmField val api: PlayerApi) {
    @Volatile var setupId: String? = null

    /** A new session and its code; [language] is the phone page's language. */
    fun fetchActivation(language: String?): CloudResponse {
        val response = api.createPlaylistSetup(language)
        if (response.code in 200..299) {
            setupId = runCatching { JSONObject(String(response.body ?: ByteArray(0))).getString("id") }.getOrNull()
        }
        return response
    }

    /** The status of the current session. */
    fun requestActivation(): CloudResponse? = setupId?.let { api.playlistSetup(it) }
}

/**
 * The phone setup's backend side: its calls run on [io], and [scope] outlives the screen, so a
 * session left open is ended (syncPending) after the screen is gone.
 */
class PlaylistRepository(
    @JvmField val remote: SetupRemote,
    @JvmField val connectivity: Connectivity,
    @JvmField val scope: CoroutineScope,
    private val io: CoroutineDispatcher,
) {
    suspend fun <T> request(call: suspend (SetupRemote) -> CloudResponse?, map: (JSONObject) -> T): LoginResponse<T> =
        withContext(io) {
            val response = try {
                call(remote)
            } catch (e: java.io.IOException) {
                null
            } ?: return@withContext LoginResponse.Error(LoginStatus.NETWORK)
            if (response.code !in 200..299) return@withContext LoginResponse.Error(statusOf(response.code))
            try {
                LoginResponse.Success(map(JSONObject(String(response.body ?: ByteArray(0)))))
            } catch (e: JSONException) {
                LoginResponse.Error(LoginStatus.UNAVAILABLE)
            }
        }

    /** Ends the open session, if any. */
    suspend fun syncPending() {
        val id = remote.setupId ?: return
        remote.setupId = null
        withContext(io) { runCatching { remote.api.deletePlaylistSetup(id) } }
    }

    private fun statusOf(code: Int): LoginStatus = when (code) {
        401 -> LoginStatus.SIGN_IN
        402 -> LoginStatus.ACCOUNT
        403 -> LoginStatus.BLOCKED
        429 -> LoginStatus.TOO_MANY
        else -> LoginStatus.UNAVAILABLE
    }
}

typealias StreamLoader2 = PlaylistRepository

// The backend's answers in the keys and rules of the first commit's own readers (ActionHandler
// cases 27 and 28, not in the build yet).

private fun JSONObject.text(name: String): String? =
    opt(name)?.takeUnless { it == JSONObject.NULL || it is JSONObject || it is JSONArray }?.toString()

private fun JSONObject.nonBlank(name: String): String? = text(name)?.takeIf { it.isNotBlank() }

private fun JSONObject.long(name: String): Long? = text(name)?.toLongOrNull()

/** The session's page for the phone (a web link) and when it expires; without a link, not available. */
fun JSONObject.toActivationInfo(): ActivationInfo {
    val url = text("url")?.takeIf { it.startsWith("https://") || it.startsWith("http://") }
        ?: throw JSONException("no link")
    return ActivationInfo(url, long("expiresAt"))
}

/** A session's status: waiting, in_progress (opened on the phone), ready (its playlist); anything else as expired. */
fun JSONObject.toLoginFailure(): LoginFailure = when (text("status")) {
    "waiting" -> LoginFailure.Credentials(long("expiresAt"))
    "in_progress" -> LoginFailure.Other(long("openedAt") ?: System.currentTimeMillis(), long("expiresAt"))
    "ready" -> optJSONObject("playlist")?.toLoginSource()?.let { LoginFailure.Authorized(it) } ?: LoginFailure.Expired
    else -> LoginFailure.Expired
}

private fun JSONObject.toLoginSource(): LoginSource? = when (text("type")) {
    "m3u" -> optJSONObject("m3u")?.let { m3u ->
        m3u.nonBlank("url")?.let { LoginSource(m3u.nonBlank("name"), UrlSourceConfig(it, m3u.nonBlank("epgUrl"), m3u.nonBlank("userAgent"))) }
    }
    "xtream" -> optJSONObject("xtream")?.let { x ->
        val serverUrl = x.nonBlank("serverUrl")
        val username = x.nonBlank("username")
        val password = x.text("password")?.takeIf { it.isNotEmpty() }
        if (serverUrl == null || username == null || password == null) null
        else LoginSource(x.nonBlank("name"), XtreamSource(serverUrl, username, password, null, null))
    }
    else -> null
}

/** The host of an address, to show a playlist without a name; null when it has none. */
fun displayHost(address: String): String? = (UrlValidator.validate(address, true) as? ValidUrl)?.host

/** A file playlist's name, as LoginViewModel shows it. */
val ArchiveSource.name: String get() = fileName

/** Channel.send with the caller's continuation (ResumableTask 0 and 1): COROUTINE_SUSPENDED or Unit. */
fun <E> SendChannel<E>.send(continuation: kotlin.coroutines.Continuation<*>, element: E): Any? =
    callSuspend(continuation) { send(element) }
