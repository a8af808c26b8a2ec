package unnamed

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The premium account as PremiumScreens.showPremiumOverview reads it. */
class PremiumAccount(
    @JvmField val email: String?,
    @JvmField val trialEndsAt: Long?,
    @JvmField val status: SubscriptionState,
    @JvmField val isTrial: Boolean,
    @JvmField val isPremium: Boolean,
    @JvmField val deviceName: String?,
) {
    companion object {
        @JvmStatic fun of(state: PremiumState): PremiumAccount =
            PremiumAccount(state.email, state.trialEnd, state.status, state.onTrial, state.isPremium, Build.MODEL)
    }
}

/** The account's cloud backup row: shown when supported and enabled, with the last backup time. */
class CloudSyncState(
    @JvmField val syncSupported: Boolean,
    @JvmField val syncEnabled: Boolean,
    @JvmField val lastSyncAt: Long?,
) {
    companion object {
        @JvmStatic fun of(status: CloudBackupStatus): CloudSyncState =
            CloudSyncState(status.loaded && status.signedIn, status.auto, status.updatedAt)
    }
}

/** The pages of the premium screen; showPremiumScreen starts on LOGIN when asked, else OVERVIEW. */
enum class PremiumPage { OVERVIEW, LOGIN, CREATE, DELETE }

/** The features that premium unlocks, one card each on the overview. */
enum class PremiumFeature {
    CLOUD_BACKUP;

    companion object {
        @JvmField val ENTRIES = EnumEntryList(entries)
    }
}

/**
 * The premium screen's model over PremiumManager (whose check stays in force) and the cloud backup:
 * the account, the cloud row, the last error and whether a call is running.
 */
class PremiumViewModel(private val premium: PremiumManager, cloud: CloudBackupManager) : ViewModel() {

    @JvmField val accountState: StateFlow<PremiumAccount> = premium.stateFlow.map { PremiumAccount.of(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PremiumAccount.of(premium.stateFlow.value))

    @JvmField val cloudState: StateFlow<CloudSyncState> = cloud.statusFlow.map { CloudSyncState.of(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CloudSyncState.of(cloud.statusFlow.value))

    private val error = MutableStateFlow<PremiumError?>(null)
    @JvmField val errorState: StateFlow<PremiumError?> = error.asStateFlow()

    private val busy = MutableStateFlow(false)
    @JvmField val busyState: StateFlow<Boolean> = busy.asStateFlow()

    /** Signs in (or creates the account first); onDone runs only when the call succeeded. */
    fun submit(isCreate: Boolean, email: String, password: String, onDone: () -> Unit) = run {
        val result = if (isCreate) premium.signUp(email, password) else premium.signIn(email, password)
        if (result is AuthResult.Failure) error.value = result.error else onDone()
    }

    /** Deletes the account after the password check; onDone runs only when it was deleted. */
    fun deleteAccount(password: String, onDone: () -> Unit) = run {
        val failure = premium.deleteAccount(password)
        if (failure != null) error.value = failure else onDone()
    }

    fun signOut() = run { premium.signOut() }

    /** Asks the backend again for the account's status (the "check again" action). */
    fun refresh() = run { premium.refreshSession(true) }

    /** Whether the account backend can be used at all (PremiumManager.isAllowed). */
    fun isAvailable(): Boolean = premium.isAllowed()

    fun clearError() {
        error.value = null
    }

    private fun run(block: suspend () -> Unit) {
        if (busy.value) return
        busy.value = true
        error.value = null
        viewModelScope.launch {
            try {
                block()
            } finally {
                busy.value = false
            }
        }
    }
}
