package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A movie's or series' place on the watchlist (PlayerUtils.WatchlistButton): whether it is on the
 * list, and adding or removing it. The list is the database's watchlist table, keyed by the
 * provider's source key, the kind and the item's stable key.
 */
class WatchlistViewModel(@JvmField val store: WatchlistStore) : ViewModel() {
    fun toggle(content: MediaType2, itemId: Long) {
        viewModelScope.launch { store.toggle(content, itemId) }
    }
}

/** The watchlist table's reads and writes, run on [dispatcher]. */
class WatchlistStore(private val database: RoomDatabase, @JvmField val dispatcher: CoroutineDispatcher) {
    private fun tableOf(content: MediaType2): String = if (content == MediaType2.SERIES) "series" else "movie"

    /** Whether the item is on the watchlist, again at each change of the list. */
    fun observe(content: MediaType2, itemId: Long): Flow<Any?> =
        observeTables(database, arrayOf("watchlist", tableOf(content), "provider")) { c ->
            c.queryList(
                "SELECT COUNT(*) FROM watchlist w JOIN provider p ON p.sourceKey = w.providerKey " +
                    "JOIN " + tableOf(content) + " i ON i.providerId = p.id AND i.stableKey = w.stableKey " +
                    "WHERE w.kind = ? AND i.id = ?",
                content.name, itemId,
            ) { it.getLong(0) }.first() > 0
        }

    /** Adds the item to the watchlist, or removes it when it is there. */
    suspend fun toggle(content: MediaType2, itemId: Long) {
        performSuspending(database, false, true) { c ->
            val keys = c.queryList(
                "SELECT p.sourceKey, i.stableKey FROM " + tableOf(content) + " i JOIN provider p ON p.id = i.providerId WHERE i.id = ?",
                itemId,
            ) { it.getText(0) to it.getText(1) }.firstOrNull() ?: return@performSuspending
            val (providerKey, stableKey) = keys
            val present = c.queryList(
                "SELECT COUNT(*) FROM watchlist WHERE providerKey = ? AND kind = ? AND stableKey = ?",
                providerKey, content.name, stableKey,
            ) { it.getLong(0) }.first() > 0
            if (present) {
                c.exec("DELETE FROM watchlist WHERE providerKey = ? AND kind = ? AND stableKey = ?", providerKey, content.name, stableKey)
            } else {
                c.exec(
                    "INSERT INTO watchlist (providerKey, kind, stableKey, addedAt) VALUES (?, ?, ?, ?)",
                    providerKey, content.name, stableKey, System.currentTimeMillis(),
                )
            }
        }
    }
}
