package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The group editor's category order of a provider (ReorderItemJob's dao): the provider's source key
 * (the name its category prefs are kept under) and its categories of one kind in the user's order.
 */
class OrderDao(@JvmField val repository: CategoryRepository) {
    val database: AppDatabase get() = repository.database

    /** The provider's source key; null when there is no such provider. */
    suspend fun findName(providerId: Long): String? = repository.delayMillis(providerId)?.sourceKey

    /** findName in the form EpisodeSyncContinuation calls it (the continuation last). */
    @JvmName("findNameFor")
    fun findName(providerId: Long, continuation: Continuation<Any?>): Any? =
        (suspend { findName(providerId) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The channels of one category of the provider's active generation in the user's order, each
     * with its stable key and its position (the user's sort index, else the playlist's).
     */
    fun observeItems(providerId: Long, categoryId: Long): Flow<List<OrderedItem>> =
        observeTables(database, arrayOf("channel", "provider", "user_channel_prefs")) { c ->
            c.queryList(
                "SELECT c.id, c.stableKey, COALESCE(u.sortIndex, c.sortIndex) FROM channel c " +
                    "JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration " +
                    "LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey " +
                    "WHERE c.providerId = ? AND c.categoryId = ? ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id",
                providerId, categoryId,
            ) { OrderedItem(it.getLong(0), it.getText(1), it.getLong(2).toInt()) }
        }

    /** The provider's categories of kind as the group editor lists them (CategoryLoader kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun observeItems(providerId: Long, kind: ListKind): Flow<List<CategoryPrefsItem>> =
        observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { c ->
            CategoryLoader(providerId, null, kind, 0.toByte()).invoke(c) as List<CategoryPrefsItem>
        }
}
