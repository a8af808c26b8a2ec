package unnamed

/**
 * A cloud backup of the account that the app offers to restore (MainActivity's cloud backup
 * prompt): when the offered backup was made.
 */
data class CloudOffer(@JvmField val offeredAt: Long)
