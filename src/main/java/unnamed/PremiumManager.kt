/*
 * Keeps the premium account state for the app. It signs users in or up against the backend, stores
 * the credentials and last known status in the secret store, and caches the session token for 55
 * minutes. It also falls back to a per-device trial when no email is stored. Every result ends in
 * the `state` flow, which UI code reads through `stateFlow`. The methods that do a network login,
 * and so change stored credentials or state, run under one `Mutex`: `signIn`, `signUp`,
 * `restoreSession` and the slow path of `refreshSession`. The helpers they call never take that
 * lock themselves, because a `Mutex` cannot be re-entered.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import unnamed.CachedToken as BackupSection
import unnamed.SubscriptionInfo
import unnamed.PremiumStatus as AccountStatus

class PremiumManager(
    val context: Context,
    val prefs: SecretStore,
    val dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) {

    /**
     * The client has a 10 second connect timeout and a 20 second read timeout, and it does not
     * follow redirects, so a redirect reply reaches `PlayerApi` as it is.
     */
    val playerApi = PlayerApi(
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .build(),
    )

    /** The backend client under the name CloudStorageLoader reads (settings part). */
    @JvmField val api: PlayerApi = playerApi
    /**
     * Holds the single source of truth. Every method changes it by writing `value` or calling
     * `update`, and there is no other store in memory.
     */
    val state = MutableStateFlow(PremiumState())

    /** The state as the metadata repository follows it (WorkerTaskCoroutine kind 7). */
    val values: StateFlow<PremiumState> get() = state

    // Debuggable builds can unlock premium through the debug.zapo.free system property.
    val stateFlow: StateFlow<PremiumState> = if (
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 &&
        runCatching {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, "debug.zapo.free") as String
        }.getOrNull() == "1"
    ) {
        // With `Eagerly` the mapping starts at construction on `scope`. Readers see a default
        // `PremiumState()` until the first mapped value arrives.
        state.map { it.copy(active = true, status = AccountStatus.ACTIVE) }
            .stateIn(scope, SharingStarted.Eagerly, PremiumState())
    } else {
        // In normal builds readers get the raw state unchanged.
        state.asStateFlow()
    }
    /**
     * Serialises logins and credential changes. It is not re-entrant, so methods called while it
     * is held must not lock it again.
     */
    val mutex = Mutex()
    /**
     * Is volatile because the fast path of `refreshSession` reads it without holding the mutex.
     */
    @Volatile var cachedToken: BackupSection? = null

    init {
        // `restoreSession` runs only after `fetchPremiumStatus` returns on the dispatcher, so the
        // network login starts from the already loaded local state.
        scope.launch {
            // First the cached status and the device id, on the IO context as TaskCoroutine2's (left-out)
            // variant 6 reads them.
            withContext(dispatcher) { fetchPremiumStatus() }
            restoreSession()
        }
        // Runs in its own coroutine, so it checks whatever state exists at the moment it starts.
        // It is not ordered with the restore above.
        scope.launch { expireTrialIfNeeded() }
    }

    // Premium is enabled only when the build-time value is set.
    fun isAllowed(): Boolean = !"4b6aaa2a20d0a3180f3366cb2bf344dfe5a9e4f3045a3bfd".isBlank()

    /**
     * Email is trimmed and lowercased before the login, so the same address always gets the same
     * stored key.
     */
    suspend fun signIn(email: String, password: String): AuthResult = mutex.withLock {
        if (!isAllowed()) return@withLock AuthResult.Failure(AuthError.UNAVAILABLE)
        val normalizedEmail = email.trim().lowercase()
        verifyCredentials(normalizedEmail, password)
    }

    suspend fun signUp(email: String, password: String): AuthResult = mutex.withLock {
        if (!isAllowed()) return@withLock AuthResult.Failure(AuthError.UNAVAILABLE)
        val normalizedEmail = email.trim().lowercase()
        // Registration alone does not sign the user in. On success the same credentials go through
        // the normal login, still under the lock.
        when (val response = withContext(dispatcher) { playerApi.register(normalizedEmail, password) }) {
            is ApiResponse.Error -> AuthResult.Failure(response.value)
            is ApiResponse.Success -> verifyCredentials(normalizedEmail, password)
        }
    }

    suspend fun signOut() {
        mutex.withLock { clearPremiumCache() }
    }

    /**
     * Takes no lock itself. `signOut`, `deleteAccount` and `restoreSession` call it with the mutex
     * already held. The in-memory token in state survives, and `checked = true` marks the result
     * as final.
     */
    suspend fun clearPremiumCache() {
        cachedToken = null
        prefs.removeString(PREF_EMAIL)
        prefs.removeString(PREF_PASSWORD)
        prefs.removeString(PREF_STATUS)
        prefs.removeString(PREF_CHECKED_AT)
        prefs.removeString(PREF_TRIAL_END)
        prefs.removeString(PREF_ON_TRIAL)
        prefs.removeString(PREF_ADMIN)
        prefs.removeString(PREF_DEVICE_TRIAL_END)
        prefs.removeString(PREF_DEVICE_TRIAL_ACTIVE)
        state.update { PremiumState(token = it.token, checked = true) }
    }

    /**
     * Removes only the two device-trial keys, leaving the account data stored.
     */
    suspend fun clearDeviceTrial() {
        prefs.removeString(PREF_DEVICE_TRIAL_END)
        prefs.removeString(PREF_DEVICE_TRIAL_ACTIVE)
    }

    suspend fun deleteAccount(password: String): AuthError? {
        if (!isAllowed()) return AuthError.UNAVAILABLE
        // Account deletion needs a stored email. A device-trial-only user gets
        // `INVALID_CREDENTIALS`.
        prefs.loadString(PREF_EMAIL) ?: return AuthError.INVALID_CREDENTIALS
        var token = refreshSession(false) ?: return AuthError.NETWORK
        var response = withContext(dispatcher) { playerApi.deleteAccount(token, password) }
            ?: return AuthError.NETWORK
        // An expired token gets one retry with a freshly signed-in one.
        if (response.code == 401) {
            // `force = true` skips the cached token, so the retry uses a token from a fresh login.
            token = refreshSession(true) ?: return AuthError.NETWORK
            response = withContext(dispatcher) { playerApi.deleteAccount(token, password) }
                ?: return AuthError.NETWORK
        }
        val code = response.code
        // For example, 204 counts as success, 422 maps to bad credentials, 429 to rate limiting,
        // and 500 to `UNKNOWN`.
        if (code !in 200..299) {
            return when (code) {
                403, 422 -> AuthError.INVALID_CREDENTIALS
                429 -> AuthError.RATE_LIMITED
                else -> AuthError.UNKNOWN
            }
        }
        mutex.withLock { clearPremiumCache() }
        return null
    }

    /**
     * A trial expires only when `trialEnd` is set, the state is both active and on trial, and the
     * current time has reached `trialEnd`. A device trial only turns off its stored flag, while an
     * account trial records `TRIAL_ENDED` as the status.
     */
    suspend fun expireTrialIfNeeded() {
        val currentState = state.value
        val trialEnd = currentState.trialEnd ?: return
        if (!currentState.onTrial || !currentState.active) return
        if (System.currentTimeMillis() < trialEnd) return
        if (currentState.deviceTrial) {
            prefs.storeString(PREF_DEVICE_TRIAL_ACTIVE, "0")
            state.value = currentState.copy(active = false, onTrial = false)
        } else {
            prefs.storeString(PREF_STATUS, AccountStatus.TRIAL_ENDED.name)
            state.value = currentState.copy(active = false, status = AccountStatus.TRIAL_ENDED)
        }
    }

    /**
     * A network failure or other error leaves the cached state as it is. Only rejected credentials
     * sign the user out, and only ban or device-block errors replace the status.
     */
    suspend fun restoreSession() {
        mutex.withLock {
            if (!isAllowed()) return
            val email = prefs.loadString(PREF_EMAIL)
            if (email == null) {
                // With no stored email, the device trial is checked instead.
                checkDeviceTrial()
                return
            }
            val password = prefs.loadString(PREF_PASSWORD) ?: return
            val response = withContext(dispatcher) { playerApi.login(email, password) }
            when (response) {
                is ApiResponse.Error -> when (response.value) {
                    AuthError.INVALID_CREDENTIALS -> {
                        // `runCatching` keeps a logging failure from stopping the cache clear.
                        runCatching { Log.w("Premium", "Signed out: the service rejected the saved credentials") }
                        clearPremiumCache()
                    }
                    AuthError.BANNED, AuthError.MAC_BLOCKED, AuthError.MAC_ELSEWHERE -> {
                        updateStatus(email, mapError(response.value), null)
                    }
                    else -> Unit
                }
                is ApiResponse.Success -> {
                    cacheToken(response.value.token)
                    val status = mapStatus(response.value)
                    val extra = fetchSubscription(response.value)
                    updateStatus(email, status, extra)
                }
            }
        }
    }

    /**
     * Returns the new token on success. On an error it returns null, and only device-block errors
     * also clear the token, the device-trial keys and the state. The request is sent with the
     * token currently in state, which may be null.
     */
    suspend fun checkDeviceTrial(): String? {
        val token = state.value.token
        val response = withContext(dispatcher) { playerApi.startDeviceTrial(token) }
        return when (response) {
            is ApiResponse.Success -> {
                val info = response.value
                cacheToken(info.token)
                val now = System.currentTimeMillis()
                val trialEnd = info.trialEnd
                val active = info.active
                if (trialEnd != null) {
                    prefs.storeString(PREF_DEVICE_TRIAL_END, trialEnd.toString())
                } else {
                    prefs.removeString(PREF_DEVICE_TRIAL_END)
                }
                prefs.storeString(PREF_DEVICE_TRIAL_ACTIVE, if (active) "1" else "0")
                prefs.storeString(PREF_CHECKED_AT, now.toString())
                // For example, `active = true` with a `trialEnd` in the future gives an active
                // state on trial, marked as a device trial. With the same `trialEnd` in the past,
                // the state is inactive.
                state.value = buildState(trialEnd, now, token, active)
                cachedToken?.token
            }
            is ApiResponse.Error -> {
                val error = response.value
                if (error != AuthError.MAC_BLOCKED && error != AuthError.MAC_ELSEWHERE) return null
                cachedToken = null
                clearDeviceTrial()
                state.value = PremiumState(status = mapError(error), token = token, checked = true)
                null
            }
        }
    }

    /**
     * Checks the cache twice. The check before the lock avoids waiting when a valid token exists,
     * and the check inside it catches a token refreshed by another caller while this one waited.
     * If no email is stored, it returns the device-trial token instead.
     */
    suspend fun refreshSession(force: Boolean): String? {
        if (!isAllowed()) return null
        if (!force) {
            cachedToken?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { return it.token }
        }
        return mutex.withLock {
            if (!force) {
                cachedToken?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { return it.token }
            }
            val email = prefs.loadString(PREF_EMAIL) ?: return checkDeviceTrial()
            val password = prefs.loadString(PREF_PASSWORD) ?: return null
            val response = withContext(dispatcher) { playerApi.login(email, password) }
            when (response) {
                is ApiResponse.Error -> return null
                is ApiResponse.Success -> {
                    cacheToken(response.value.token)
                    val status = mapStatus(response.value)
                    val extra = fetchSubscription(response.value)
                    updateStatus(email, status, extra)
                }
            }
            cachedToken?.token
        }
    }

    /**
     * Takes no lock. Callers hold the mutex. Ban and device-block errors still store the
     * credentials and status, so a later `restoreSession` can retry them. Any other error leaves
     * storage untouched.
     */
    suspend fun verifyCredentials(email: String, password: String): AuthResult {
        val response = withContext(dispatcher) { playerApi.login(email, password) }
        return when (response) {
            is ApiResponse.Error -> {
                val error = response.value
                if (error != AuthError.BANNED && error != AuthError.MAC_BLOCKED && error != AuthError.MAC_ELSEWHERE) {
                    return AuthResult.Failure(error)
                }
                prefs.storeString(PREF_EMAIL, email)
                prefs.storeString(PREF_PASSWORD, password)
                updateStatus(email, mapError(error), null)
                AuthResult.Failure(error)
            }
            is ApiResponse.Success -> {
                val token = response.value.token
                cacheToken(token)
                prefs.storeString(PREF_EMAIL, email)
                prefs.storeString(PREF_PASSWORD, password)
                // A signed-in account replaces any device trial.
                clearDeviceTrial()
                val status = mapStatus(response.value)
                val extra = fetchSubscription(response.value)
                AuthResult.Success(updateStatus(email, status, extra))
            }
        }
    }

    /**
     * The backup lookup runs only when a token exists. `onTrial` is true when the subscription is
     * both active and ready and the lookup did not report `active == true`, including when it
     * returned null.
     */
    suspend fun fetchSubscription(response: SubscriptionInfo): PremiumInfo {
        val token = response.token
        val status = if (token == null) null else withContext(dispatcher) { playerApi.fetchCloudBackup(token) }
        val trialEnd = response.trialEnd
        val ready = response.ready
        val active = response.active
        return if (active && ready) {
            PremiumInfo(trialEnd = trialEnd, onTrial = status?.active != true, admin = status?.admin)
        } else {
            PremiumInfo(trialEnd = trialEnd, onTrial = false, admin = status?.admin)
        }
    }

    suspend fun updateStatus(
        email: String,
        status: AccountStatus,
        info: PremiumInfo?,
    ): PremiumState {
        val checkedAt = System.currentTimeMillis()
        // For example, `NO_SUBSCRIPTION` with a `trialEnd` one second ago is stored as
        // `TRIAL_ENDED`. With `trialEnd` null the status stays unchanged.
        val finalStatus = if (status == AccountStatus.NO_SUBSCRIPTION &&
            info?.trialEnd != null &&
            info.trialEnd <= checkedAt
        ) {
            AccountStatus.TRIAL_ENDED
        } else {
            status
        }
        prefs.storeString(PREF_STATUS, finalStatus.name)
        prefs.storeString(PREF_CHECKED_AT, checkedAt.toString())
        // A null `info` keeps the previous trial end. `admin` likewise falls back to the current
        // state when `info` or its `admin` is null.
        val storedTrialEnd = if (info != null) info.trialEnd else state.value.trialEnd
        val storedOnTrial = info?.onTrial ?: false
        if (storedTrialEnd != null) {
            prefs.storeString(PREF_TRIAL_END, storedTrialEnd.toString())
        } else {
            prefs.removeString(PREF_TRIAL_END)
        }
        prefs.storeString(PREF_ON_TRIAL, if (storedOnTrial) "1" else "0")
        val storedAdmin = info?.admin ?: state.value.admin
        prefs.storeString(PREF_ADMIN, if (storedAdmin) "1" else "0")
        val newState = PremiumState(
            active = finalStatus == AccountStatus.ACTIVE,
            status = finalStatus,
            email = email,
            token = state.value.token,
            checkedAt = checkedAt,
            trialEnd = storedTrialEnd,
            onTrial = storedOnTrial,
            checked = true,
            admin = storedAdmin,
        )
        state.value = newState
        return newState
    }

    /**
     * A null token clears the cache. 55 × 60,000 ms = 3,300,000 ms past the current time.
     */
    fun cacheToken(token: String?) {
        // Tokens are reused for 55 minutes.
        cachedToken = token?.let { BackupSection(it, System.currentTimeMillis() + 55 * 60_000L) }
    }

    companion object {
        /**
         * `clearPremiumCache` removes all nine keys, and `clearDeviceTrial` removes only the last
         * two.
         */
        private const val PREF_EMAIL = "premium_email"
        private const val PREF_PASSWORD = "premium_password"
        private const val PREF_STATUS = "premium_status"
        private const val PREF_CHECKED_AT = "premium_checked_at"
        private const val PREF_TRIAL_END = "premium_trial_end"
        private const val PREF_ON_TRIAL = "premium_on_trial"
        private const val PREF_ADMIN = "premium_admin"
        private const val PREF_DEVICE_TRIAL_END = "premium_device_trial_end"
        private const val PREF_DEVICE_TRIAL_ACTIVE = "premium_device_active"

        @JvmStatic
        fun buildState(
            trialEnd: Long?,
            checkedAt: Long?,
            token: String?,
            onTrial: Boolean,
        ): PremiumState {
            // `withinTrial` is true when there is no end date, or when `onTrial` is set and the
            // current time is before `trialEnd`. So `onTrial` with a null `trialEnd` gives an
            // active state, but not an on-trial one.
            val withinTrial = trialEnd == null || onTrial.let {
                val now = System.currentTimeMillis()
                it && now < trialEnd
            }
            val active = onTrial && withinTrial
            val checked = true
            val on = active && trialEnd != null
            val validUntil = trialEnd
            return PremiumState(
                active = active,
                status = AccountStatus.SIGNED_OUT,
                token = token,
                checkedAt = checkedAt,
                trialEnd = validUntil,
                onTrial = on,
                checked = checked,
                deviceTrial = trialEnd != null,
            )
        }

        @JvmStatic
        fun mapError(error: AuthError): AccountStatus = when (error) {
            AuthError.BANNED -> AccountStatus.BANNED
            AuthError.MAC_BLOCKED -> AccountStatus.MAC_BLOCKED
            else -> AccountStatus.MAC_ELSEWHERE
        }

        @JvmStatic
        fun mapStatus(response: SubscriptionInfo): AccountStatus = when {
            response.active -> AccountStatus.ACTIVE
            response.limitReached -> AccountStatus.DEVICE_LIMIT
            else -> AccountStatus.NO_SUBSCRIPTION
        }
    }
}
