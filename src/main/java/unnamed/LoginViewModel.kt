/*
 * Runs the TV activation login: a polling loop fetches an activation code, then asks the
 * repository every few seconds whether the phone has sent a playlist, and moves uiState through
 * Idle, Form, Pending, Error, CodeLimitReached and Success. When the phone's playlist arrives, it
 * is saved through the settings saver, and Success becomes Completed or Failure. Both the loop and
 * the save write the same uiState, and the loop picks its next step from whatever state it finds.
 * submitLogin starts the loop, and a repeated call while it runs starts no second one.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel
// The phone's playlist: an Xtream account, an M3U address or a file.
import unnamed.XtreamSource as XtreamSourceConfig
import unnamed.UrlSourceConfig as M3uSourceConfig
import unnamed.ArchiveSource as FileSourceConfig
// The failed playlist kept for the TV's form.
import unnamed.PlaylistDraft as StringResources

class LoginViewModel internal constructor(
    private val repository: StreamLoader2,
    private val settings: PlaylistSaver,
    @JvmField val strings: StringResources
) : ViewModel() {
    /**
     * Mutable and public through JvmField, so outside code can also set it; uiStateFlow is the
     * read-only view of the same state.
     */
    @JvmField val uiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val uiStateFlow: StateFlow<LoginUiState> = uiState.asStateFlow()

    /**
     * Buffered, so sends do not wait for a collector; because eventFlow comes from receiveAsFlow,
     * each event reaches only one collector.
     */
    private val eventChannel = Channel<LoginEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /** The language the phone setup screen shows (its locale effect sets it). */
    @JvmField var language: String? = null

    var dataLoaded = false
    var activationCode: String? = null
    @JvmField var autoStart = false
    @JvmField var pollJob: Job? = null

    /**
     * Counts expired codes seen outside Pending; LoginFailure.Other resets it to 0.
     */
    @JvmField var retryCount = 0
    /**
     * Holds the source of the last authorized playlist, set just before its save starts.
     */
    @JvmField var lastFailure: LoginSource? = null

    /** The screen's events, sent by ResumableTask 0 and 1. */
    internal val events: SendChannel<LoginEvent> get() = eventChannel

    /** "Watch now" was sent (ResumableTask 1): it is sent once. */
    internal var resetSent = false

    suspend fun poll() = pollAuthStatus()

    /**
     * Saves the phone's playlist under [title]: Completed with the new provider, or Failure with
     * the reason (a field check's first error or the save's).
     */
    private suspend fun PlaylistSaver.save(source: LoginSource, title: String, isXtream: Boolean) {
        // When the save has finished, this replaces the Success state that the polling loop set.
        uiState.value = when (val saved = savePlaylist(title, source.config, false)) {
            is Saved -> LoginUiState.Completed(title, saved.id)
            is PlaylistSaveError -> toErrorState(source, title, saved.error)
            is InvalidPlaylist -> with(saved.validation) {
                // Takes the first field error, in this order: name, source, EPG, username,
                // password.
                val error = listOfNotNull(nameError, sourceError, epgError, usernameError, passwordError).first()
                toErrorState(source, title, error)
            }
            else -> toErrorState(source, title, AppError.Unknown(null))
        }
    }

    /** Starts the login (DispatchAction 8's name). */
    fun startLogin() = submitLogin()

    fun submitLogin() {
        autoStart = true
        // While a poll is still running, a repeated submit only sets autoStart, so at most
        // one polling loop runs at a time.
        pollJob?.let { job ->
            if (job.isActive) {
                return
            }
        }
        // Kept so that the next submitLogin can check whether this loop is still active.
        pollJob = viewModelScope.launch {
            pollAuthStatus()
        }
    }

    override fun onCleared() {
        val currentState = uiState.value
        // These states end the login flow, so pending data is synced only when the screen is left
        // mid-login.
        if (currentState is LoginUiState.Success || currentState is LoginUiState.Completed || currentState is LoginUiState.Failure) {
            return
        }
        if (repository.connectivity.isOnline()) {
            // The view model scope is already cancelled here, so the repository's own scope is used.
            repository.scope.launch {
                repository.syncPending()
            }
        }
    }

    suspend fun pollAuthStatus() {
        while (true) {
            // Each pass reads the current state, so any state a branch writes decides the next
            // step; any state outside these branches ends the loop.
            when (uiState.value) {
                LoginUiState.Idle,
                is LoginUiState.Error -> {
                    // A false result means a non-network error; true means a new Form, or an Error
                    // after a network failure that the next pass retries.
                    val ok = checkActivationCode(false)
                    if (!ok) {
                        return
                    }
                }

                is LoginUiState.Form,
                is LoginUiState.Pending -> {
                    val shouldContinueWithUser = handleLoginResult()
                    if (!shouldContinueWithUser) {
                        return
                    }
                    // Paces the status checks: 3000 ms between polls while a code is shown.
                    delay(LoginViewModel.POLL_INTERVAL_MILLIS)
                }

                else -> return
            }
        }
    }

    /**
     * Returns true to keep polling and false to stop: stopping follows a non-network error, an
     * authorized playlist, the code limit, or a failed code fetch.
     */
    suspend fun handleLoginResult(): Boolean {
        val result = repository.request(
            { api -> api.requestActivation() },
            { body -> body.toLoginFailure() }
        )
        // Read after the request resumes, so it reflects the state at response time, not at call
        // time.
        val currentState = uiState.value
        return when (result) {
            is LoginResponse.Error -> {
                if (result.status != LoginStatus.NETWORK) {
                    uiState.value = LoginUiState.Error(
                        status = result.status
                    )
                    return false
                }
                // Keep the current code on screen and only flag the connection problem.
                uiState.value = when (currentState) {
                    is LoginUiState.Form -> currentState.copy(loading = true)
                    is LoginUiState.Pending -> currentState.copy(loading = true)
                    else -> currentState
                }
                true
            }

            is LoginResponse.Success -> {
                when (val error = result.data) {
                    is LoginFailure.Credentials -> {
                        // Stays on the same screen; Form takes the new retryAt as its delay when
                        // one is given, and both states clear loading.
                        uiState.value = when (currentState) {
                            is LoginUiState.Form -> currentState.copy(
                                delay = error.retryAt ?: currentState.delay,
                                loading = false
                            )
                            is LoginUiState.Pending -> currentState.copy(loading = false)
                            else -> currentState
                        }
                        true
                    }

                    is LoginFailure.Other -> {
                        retryCount = 0
                        // A Form turns into Pending, carrying the shown code and the reported
                        // account; an existing Pending only updates its delay.
                        uiState.value = when (currentState) {
                            is LoginUiState.Form -> LoginUiState.Pending(
                                currentState.code,
                                error.account,
                                error.retryAt ?: currentState.delay,
                                false,
                                false
                            )
                            is LoginUiState.Pending -> currentState.copy(
                                delay = error.retryAt ?: currentState.delay,
                                loading = false
                            )
                            else -> currentState
                        }
                        true
                    }

                    is LoginFailure.Authorized -> {
                        val source = error.source
                        val config = source.config
                        val wasPending = currentState is LoginUiState.Pending
                        lastFailure = source
                        val isXtream = config is XtreamSourceConfig
                        // Prefer the source's own name, otherwise fall back to its address.
                        val title = source.name?.trim()?.takeIf { it.isNotEmpty() } ?: run {
                            val raw = when (config) {
                                is XtreamSourceConfig -> config.serverUrl
                                is M3uSourceConfig -> config.url
                                is FileSourceConfig -> config.name
                            }
                            displayHost(raw) ?: raw
                        }
                        uiState.value = LoginUiState.Success(title, isXtream, wasPending)
                        // The save runs in its own coroutine, and returning false ends polling
                        // with Success on screen.
                        viewModelScope.launch {
                            settings.save(source, title, isXtream)
                        }
                        false
                    }

                    LoginFailure.Expired -> {
                        val wasPending = currentState is LoginUiState.Pending
                        // Stop after three expired codes unless the user already confirmed.
                        if (!wasPending && ++retryCount >= 3) {
                            uiState.value = LoginUiState.CodeLimitReached
                            return false
                        }
                        // Fetches a fresh code whose Form carries force = wasPending, and its
                        // result decides whether polling continues.
                        checkActivationCode(wasPending)
                    }
                }
            }
        }
    }

    suspend fun checkActivationCode(updateLoadingState: Boolean): Boolean {
        // Read once, so the request uses the code that was current when the call began.
        val codeToRequest = activationCode
        return when (val result = repository.request(
            { api -> api.fetchActivation(codeToRequest) },
            { body -> body.toActivationInfo() }
        )) {
            is LoginResponse.Success -> {
                uiState.value = LoginUiState.Form(
                    code = result.data.code,
                    delay = result.data.expiresAt,
                    loading = false,
                    force = updateLoadingState
                )
                true
            }

            is LoginResponse.Error -> {
                uiState.value = LoginUiState.Error(
                    status = result.status
                )
                // After a network failure, waits 5000 ms and returns true, so the loop sees Error
                // and fetches again; other errors stop it.
                if (result.status == LoginStatus.NETWORK) {
                    delay(LoginViewModel.RETRY_INTERVAL_MILLIS_EXTENDED)
                    true
                } else {
                    false
                }
            }
        }
    }

    companion object {
        /** The set the phone setup screen reads beside its language effect; it holds nothing. */
        @JvmField val ITEMS: Set<String> = emptySet()

        @JvmField
        val SUPPORTED_LANGUAGES = setOf("en", "nl", "tr")

        private const val POLL_INTERVAL_MILLIS = 3000L
        private const val RETRY_INTERVAL_MILLIS_EXTENDED = 5000L

        /**
         * Builds the Failure shown after a failed save: retry and the username are set only for
         * Xtream sources, and a file source gets an empty address.
         */
        @JvmStatic
        fun toErrorState(
            source: LoginSource,
            message: String,
            error: AppError
        ): LoginUiState.Failure {
            val config = source.config
            val isXtream = config is XtreamSourceConfig
            val address = if (config is XtreamSourceConfig) {
                config.serverUrl
            } else {
                (config as? M3uSourceConfig)?.url ?: ""
            }
            return LoginUiState.Failure(
                message = message,
                retry = isXtream,
                title = displayHost(address),
                info = (config as? XtreamSourceConfig)?.username,
                error = error
            )
        }
    }
}
