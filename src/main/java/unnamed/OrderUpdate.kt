package unnamed

/**
 * The order of a category's channels (EpisodeSyncContinuation variant 1): each channel key gets the
 * position at the same index, under the provider key name (user_channel_prefs' sortIndex).
 */
class OrderUpdate(
    private val store: OrderDao,
    private val name: String?,
    private val keys: List<Any?>,
    private val positions: List<*>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val owner = name ?: return Unit
        store.repository.database.withTransactionSuspend(readOnly = false, inTransaction = true) {
            keys.forEachIndexed { i, key ->
                insertOrIgnore(owner, key as String)
                updateIndex((positions[i] as Number).toInt(), owner, key)
            }
        }
        return Unit
    }
}
