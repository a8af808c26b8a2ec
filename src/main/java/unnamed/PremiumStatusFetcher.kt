/*
 * Rebuilds the premium state from stored preferences without contacting any server. It first makes
 * sure a device MAC is stored, then reads the cached account status and trial fields. If an email
 * is cached, the account-based state is published. Otherwise the state comes from the device-bound
 * trial through buildState.
 */
package unnamed

import android.provider.Settings
import java.security.SecureRandom
import unnamed.PlayerUtils2.generateMacAddress
import unnamed.PremiumManager.Companion.buildState

suspend fun PremiumManager.fetchPremiumStatus() {
    val prefs = prefs

    // Device MAC — stable per Android ID, generated once, never changes
    var mac = prefs.loadString("premium_device_mac")
    if (mac == null) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A blank ID, or that one fixed value, falls through to random bytes instead.
        mac = if (androidId != null && androidId.isNotBlank() && androidId != "9774d56d682e549c") {
            generateMacAddress(androidId.toByteArray())
        } else {
            // Bad/missing Android ID — generate a random stable MAC
            val random = ByteArray(16)
            SecureRandom().nextBytes(random)
            generateMacAddress(random)
        }
        // Storing the MAC means later calls skip generation and always reuse this value.
        prefs.storeString("premium_device_mac", mac)
    }

    // Read cache
    val cachedStatus = prefs.loadString("premium_status")
        ?.let { s -> PremiumStatus.entries.firstOrNull { e -> e.name == s } }
        ?: PremiumStatus.SIGNED_OUT
    val cachedEmail = prefs.loadString("premium_email")
    // A missing or non-numeric trial end becomes null, which keeps trialOver false.
    val cachedTrialEnd = prefs.loadString("premium_trial_end")?.toLongOrNull()
    val cachedOnTrial = prefs.loadString("premium_on_trial") == "1"
    // For example, with on-trial set, an end of 1000 and a current time of 1500, the trial is
    // over.
    val trialOver = cachedOnTrial && cachedTrialEnd != null && System.currentTimeMillis() >= cachedTrialEnd
    val status = when {
        // Only ACTIVE is downgraded. Any other cached status is kept as it is.
        trialOver && cachedStatus == PremiumStatus.ACTIVE -> PremiumStatus.TRIAL_ENDED
        else -> cachedStatus
    }

    if (cachedEmail != null) {
        val isActive = status == PremiumStatus.ACTIVE
        val checkedAt = prefs.loadString("premium_checked_at")?.toLongOrNull()
        val isAdmin = prefs.loadString("premium_admin") == "1"
        _state.value = PremiumState(
            isActive, status, cachedEmail, mac, checkedAt, cachedTrialEnd, cachedOnTrial, true, isAdmin
        )
        // Returning here means the device trial fields are never read for a signed-in account.
        return
    }

    // No signed-in account: fall back to the device-bound trial
    val deviceTrialEnd = prefs.loadString("premium_device_trial_end")?.toLongOrNull()
    val deviceIsActive = prefs.loadString("premium_device_active") == "1"
    val checkedAt = prefs.loadString("premium_checked_at")?.toLongOrNull()

    _state.value = buildState(deviceTrialEnd, checkedAt, mac, deviceIsActive)
}
