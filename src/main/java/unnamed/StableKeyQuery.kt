package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The row id of an item by its playlist and stable key, in the playlist's active catalog
 * generation (an opened zapo://open link): kind 0 a channel, 4 a movie, 5 a series; null when
 * there is no such row.
 */
class StableKeyQuery(private val providerId: Long, private val stableKey: String, private val kind: Int) : (SQLiteConnection) -> Long? {
    override fun invoke(connection: SQLiteConnection): Long? {
        val table = when (kind) {
            0 -> "channel"
            4 -> "movie"
            5 -> "series"
            else -> throw AssertionError(kind)
        }
        val statement = connection.prepare(
            "SELECT x.id FROM `$table` x JOIN provider p ON p.id = x.providerId AND x.generation = p.activeGeneration " +
                "WHERE x.providerId = ? AND x.stableKey = ? LIMIT 1",
        )
        try {
            statement.bindLong(1, providerId)
            statement.bindText(2, stableKey)
            return if (statement.step()) statement.getLong(0) else null
        } finally {
            statement.close()
        }
    }
}
