package unnamed

/**
 * The group editor's rename of a category (EpisodeSyncContinuation variant 0): the user's name of
 * the category remoteId of kind type under the provider key; a null title restores the provider's.
 */
class TitleUpdate(
    private val store: OrderDao,
    private val key: String?,
    private val type: ContentType,
    private val remoteId: String,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val owner = key ?: return Unit
        store.repository.storeCategory(owner, MediaType2.valueOf(type.name), remoteId)
        store.repository.database.withTransactionSuspend(readOnly = false, inTransaction = true) {
            exec("UPDATE user_category_prefs SET customName = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?", title, owner, type.name, remoteId)
        }
        return Unit
    }
}
