package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Deletes of the user's rows by provider key, by mode: 0 favorites, 1 channel prefs,
 * 2 category prefs, 3 EPG sources (by secretRef), 4 providers (by sourceKey).
 */
class PrefsDao(val owner: Any?, val mode: Byte) {
    constructor(mode: Byte) : this(null, mode)

    fun deleteAllByProviderKeys(connection: SQLiteConnection, keys: List<String>) {
        val (table, column) = when (mode.toInt()) {
            0 -> "favorite" to "providerKey"
            1 -> "user_channel_prefs" to "providerKey"
            2 -> "user_category_prefs" to "providerKey"
            3 -> "epg_source" to "secretRef"
            else -> "provider" to "sourceKey"
        }
        // At most 500 keys per statement, as the caller's own deletes do.
        keys.chunked(500).forEach { chunk ->
            val sql = StringBuilder("DELETE FROM $table WHERE $column IN (")
            appendPlaceholders(chunk.size, sql)
            connection.exec(sql.append(")").toString(), *chunk.toTypedArray())
        }
    }
}

/** Read blocks of UserPrefsCleaner, by mode: 23 lists the sourceKey of every provider. */
class QueryBlock(val mode: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.queryList("SELECT sourceKey FROM provider ORDER BY id") { it.getText(0) }
}
