package unnamed

/** An IPTV subscription's standing by its expiry date, in the order of AppUtils.subscriptionColor's colors. */
enum class SubscriptionStatus { EXPIRED, URGENT, SOON, OK }

/** A subscription's status with its whole days left (AppUtils.computeSubscriptionState; AppUtils names it SubscriptionState). */
data class ExpiryState(@JvmField val status: SubscriptionStatus, @JvmField val daysLeft: Int)
