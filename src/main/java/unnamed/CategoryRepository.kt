/*
 * Writes per-provider, per-media-type category preferences and reads category and provider data
 * through AppDatabase. Each write method first calls storeCategory, which inserts the preference
 * row in its own write transaction. It then runs one update, of the upstream id, the position or
 * the cached or uncached flag, in a second transaction. The row is therefore inserted before the
 * update runs, but the two steps are not atomic together. Reads are observeTables, a Flow of
 * category rows tied to three table names, and delayMillis, a read-only provider lookup.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public class CategoryRepository(
    public val database: AppDatabase,
) {
    /**
     * Turns each enum constant into the string passed as the mediaType column value. The when has
     * no else branch, so a new MediaType2 constant will not compile until it is mapped here.
     */
    private fun mediaTypeName(mediaType: MediaType2): String {
        return when (mediaType) {
            MediaType2.LIVE -> "LIVE"
            MediaType2.MOVIE -> "MOVIE"
            MediaType2.SERIES -> "SERIES"
        }
    }

    public suspend fun fetchCategory(
        providerId: String,
        mediaType: MediaType2,
        categoryId: String,
        upstreamId: String,
    ): Unit {
        storeCategory(providerId, mediaType, categoryId)
        database.withTransactionSuspend(readOnly = false, inTransaction = true) {
            updateUpstreamId(
                upstreamId = upstreamId,
                providerId = providerId,
                mediaType = mediaTypeName(mediaType),
                categoryId = categoryId,
            )
        }
    }

    public suspend fun fetchEach(
        providerId: String,
        mediaType: MediaType2,
        ids: ArrayList<String>,
    ): Unit {
        // The position is the list index, so ids ["a", "b"] store a at 0 and b at 1. Each id uses
        // two separate transactions, so a failure partway leaves earlier ids already written. An
        // empty list writes nothing.
        ids.forEachIndexed { index, categoryId ->
            storeCategory(providerId, mediaType, categoryId)
            database.withTransactionSuspend(readOnly = false, inTransaction = true) {
                updatePosition(
                    position = index,
                    providerId = providerId,
                    mediaType = mediaTypeName(mediaType),
                    categoryId = categoryId,
                )
            }
        }
    }

    public suspend fun refreshCached(
        providerId: String,
        mediaType: MediaType2,
        categoryId: String,
        now: Boolean,
    ): Unit {
        storeCategory(providerId, mediaType, categoryId)
        database.withTransactionSuspend(readOnly = false, inTransaction = true) {
            updateCached(
                now = now,
                providerId = providerId,
                mediaType = mediaTypeName(mediaType),
                categoryId = categoryId,
            )
        }
    }

    public suspend fun refreshUncached(
        providerId: String,
        mediaType: MediaType2,
        categoryId: String,
        now: Boolean,
    ): Unit {
        storeCategory(providerId, mediaType, categoryId)
        database.withTransactionSuspend(readOnly = false, inTransaction = true) {
            updateUncached(
                now = now,
                providerId = providerId,
                mediaType = mediaTypeName(mediaType),
                categoryId = categoryId,
            )
        }
    }

    /**
     * Every write method calls this first, so its update runs against a row inserted just before.
     */
    public suspend fun storeCategory(
        providerId: String,
        mediaType: MediaType2,
        categoryId: String,
    ): Unit {
        database.withTransactionSuspend(readOnly = false, inTransaction = true) {
            insertCategoryPrefs(
                providerId = providerId,
                mediaType = mediaTypeName(mediaType),
                categoryId = categoryId,
            )
        }
    }

    public fun observeTables(
        providerId: Long,
        mediaType: MediaType2,
    ): Flow<List<CategoryEntity>> {
        return database.tables<CategoryEntity>(
            "category",
            "provider",
            "user_category_prefs",
        ) {
            category(
                providerId = providerId,
                mediaType = mediaTypeName(mediaType),
            )
        }
    }

    /**
     * Fetches the provider row for the id in a read-only transaction. The result type is nullable,
     * so callers must handle a missing row.
     */
    public suspend fun delayMillis(
        providerId: Long,
    ): Record? {
        return database.withTransactionSuspend(readOnly = true, inTransaction = false) {
            provider(providerId)
        }
    }
}
