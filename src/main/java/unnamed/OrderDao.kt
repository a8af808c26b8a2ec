package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The group editor's category order of a provider (ReorderItemJob's dao): the provider's source key
 * (the name its category prefs are kept under) and its categories of one kind in the user's order.
 */
class OrderDao(@JvmField val repository: CategoryRepository) {
    val database: AppDatabase get() = repository.database

    /** The provider's source key; null when there is no such provider. */
    suspend fun findName(providerId: Long): String? = repository.delayMillis(providerId)?.sourceKey

    /** The provider's categories of kind as the group editor lists them (CategoryLoader kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun observeItems(providerId: Long, kind: ListKind): Flow<List<CategoryPrefsItem>> =
        observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { c ->
            CategoryLoader(providerId, null, kind, 0.toByte()).invoke(c) as List<CategoryPrefsItem>
        }
}
