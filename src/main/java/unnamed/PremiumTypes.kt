package unnamed

/** What PremiumManager knows of the premium account or the device trial. */
data class PremiumState(
    @get:JvmName("isActive") val active: Boolean = false,
    val status: PremiumStatus = PremiumStatus.SIGNED_OUT,
    val email: String? = null,
    // The device id (a MAC-like value) that the device trial is bound to.
    val token: String? = null,
    val checkedAt: Long? = null,
    val trialEnd: Long? = null,
    val onTrial: Boolean = false,
    val checked: Boolean = false,
    val admin: Boolean = false,
    val deviceTrial: Boolean = false,
) {
    /** Premium or trial active, as MediaRepository2 reads it. */
    val isPremium: Boolean get() = active

    /** Premium or trial active, as the settings screen reads it. */
    val isPremiumEnabled: Boolean get() = active

    /**
     * A premium-only setting touched without premium (MergedLambda case 12, the start-on-boot
     * switch): nothing opens, as for the other premium-only rows (premium answers unpaid here).
     */
    @Suppress("UNUSED_PARAMETER")
    fun set(setting: SettingKey) {}
}

/**
 * The premium account's status (PremiumManager stores its name), in the order of the status texts
 * of PremiumScreens.showPremiumOverview, which maps it by ordinal.
 */
enum class SubscriptionState {
    SIGNED_OUT,
    ACTIVE,
    NO_SUBSCRIPTION,
    TRIAL_ENDED,
    DEVICE_LIMIT,
    MAC_BLOCKED,
    MAC_ELSEWHERE,
    BANNED,
}

typealias PremiumStatus = SubscriptionState

/** Errors of the account calls, in the order of PremiumScreens.errorText. */
enum class PremiumError {
    NETWORK,
    INVALID_CREDENTIALS,
    BANNED,
    TOO_MANY_ATTEMPTS,
    MAC_BLOCKED,
    MAC_ELSEWHERE,
    EMAIL_TAKEN,
    INVALID_EMAIL,
    INVALID_PASSWORD,
    RATE_LIMITED,
    UNAVAILABLE,
    UNKNOWN,
}

typealias AuthError = PremiumError

/** The answer of an account call: its value, or the error it was refused with. */
sealed class ApiResponse<out T, out E> {
    data class Success<out T>(val value: T) : ApiResponse<T, Nothing>()
    data class Error<out E>(val value: E) : ApiResponse<Nothing, E>()
}

sealed class AuthResult {
    data class Success(val state: PremiumState) : AuthResult()
    data class Failure(val error: AuthError) : AuthResult()
}

/** The account (or device trial) that a login or trial call answers with. */
data class SubscriptionInfo(
    val token: String?,
    val active: Boolean,
    val ready: Boolean,
    val limitReached: Boolean,
    val trialEnd: Long?,
) {
    companion object {
        /**
         * The end date in an M3U "subscription-info" entry's title (ChannelImporter): day, month,
         * year, then an optional hour and minute, e.g. "Expires 31.12.2025 23:59".
         */
        val expiryPattern = Regex("(\\d{1,2})[./-](\\d{1,2})[./-](\\d{4})(?:[ T,]+(\\d{1,2}):(\\d{2}))?")
    }
}

/** The account's cloud entry (me/cloud): whether its subscription is active, and admin. */
data class CloudAccount(val active: Boolean, val admin: Boolean?)

data class PremiumInfo(val trialEnd: Long?, val onTrial: Boolean, val admin: Boolean?)

/** An account token kept until it expires. */
data class CachedToken(val token: String, val expiresAt: Long)

/** A raw answer of the backend: HTTP code, message, body and the body's sha. */
data class CloudResponse(val code: Int, val message: String?, val body: ByteArray?, val sha: String?)
