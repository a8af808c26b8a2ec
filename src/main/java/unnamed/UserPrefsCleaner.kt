/*
 * Removes stored user preference rows from the database through five PrefsDao instances, each
 * built with this cleaner and a distinct index. deleteByProviderKeys first deletes rows whose
 * providerKey matches from favorite, user_channel_prefs and user_category_prefs, using hand-built
 * SQL in batches of up to 500 keys. It then calls deleteAllByProviderKeys inside
 * database.withTransaction, and that method hands one list to each DAO. All database work goes
 * through performSuspending on the shared database. The companion converts between stored field
 * strings and the AspectRatio and ContentType enums.
 */
package unnamed

class UserPrefsCleaner(
    val database: AppDatabase,
) {
    /**
     * Each DAO receives this cleaner and its own integer from 0 to 4; what that integer selects is
     * decided inside PrefsDao.
     */
    val favoriteDao = PrefsDao(this, 0)
    val channelPrefsDao = PrefsDao(this, 1)

    val categoryPrefsDao = PrefsDao(this, 2)

    val epgSourcePrefsDao = PrefsDao(this, 3)

    val playlistSourcePrefsDao = PrefsDao(this, 4)

    /**
     * Runs a read-only query outside of a transaction and returns its result.
     */
    suspend fun clearAll(): Any? {
        // The result is whatever performSuspending yields for QueryBlock(23), returned untyped as
        // Any?.
        return performSuspending(database, true, false, QueryBlock(23))
    }

    /**
     * Deletes favorites, channel prefs and category prefs whose providerKey is in
     * [providerKeysInUseList], 500 keys per statement, then deletes the rows of the
     * other lists in one transaction.
     */
    suspend fun deleteByProviderKeys(
        providerKeysInUseList: List<String>,
        playlistProviderKeys: ArrayList<String>,
        channelProviderKeys: List<String>,
        categoryKeys: ArrayList<String>,
        epgKeys: ArrayList<String>,
        signatureKeys: ArrayList<String>
    ) {
        // chunked(500) caps the bound parameters per statement; 1200 keys give chunks of 500, 500
        // and 200, so each table gets three DELETEs. An empty list yields no chunks and runs none
        // of these statements.
        providerKeysInUseList.chunked(500).forEach { chunk ->
            val favoriteBuilder = StringBuilder()
            favoriteBuilder.append("DELETE FROM favorite WHERE providerKey IN (")
            // appendPlaceholders gets chunk.size, so the placeholder count lines up with the bind
            // indexes used below.
            appendPlaceholders(chunk.size, favoriteBuilder)
            val favoriteSql = favoriteBuilder.append(")").toString()
            performSuspending(database, false, true) { connection ->
                connection.prepare(favoriteSql).use { statement ->
                    chunk.forEachIndexed { index, key -> statement.bindText(index + 1, key) }
                    // A single step executes the DELETE; it returns no rows to read.
                    statement.step()
                }
            }

            val channelBuilder = StringBuilder()
            channelBuilder.append("DELETE FROM user_channel_prefs WHERE providerKey IN (")
            appendPlaceholders(chunk.size, channelBuilder)
            val channelSql = channelBuilder.append(")").toString()
            performSuspending(database, false, true) { connection ->
                connection.prepare(channelSql).use { statement ->
                    chunk.forEachIndexed { index, key -> statement.bindText(index + 1, key) }
                    statement.step()
                }
            }

            val categoryBuilder = StringBuilder()
            categoryBuilder.append("DELETE FROM user_category_prefs WHERE providerKey IN (")
            appendPlaceholders(chunk.size, categoryBuilder)
            val categorySql = categoryBuilder.append(")").toString()
            performSuspending(database, false, true) { connection ->
                connection.prepare(categorySql).use { statement ->
                    chunk.forEachIndexed { index, key -> statement.bindText(index + 1, key) }
                    statement.step()
                }
            }
        }

        // These deletions run only after every chunk above has been processed, and withTransaction
        // wraps all five DAO calls.
        database.withTransaction {
            // The lists are passed by position: epgKeys goes to the EPG source DAO, signatureKeys
            // goes to favoriteDao and categoryKeys goes to categoryPrefsDao.
            deleteAllByProviderKeys(
                playlistProviderKeys,
                epgKeys,
                channelProviderKeys,
                signatureKeys,
                categoryKeys
            )
        }
    }

    /**
     * Deletes the rows of each given list, one write transaction per list.
     */
    suspend fun deleteAllByProviderKeys(
        playlistSourceProfileSignatures: List<String>,
        epgSourcePreferenceSignatures: List<String>,
        channelPreferenceSignatures: List<String>,
        epgChannelSignatures: List<String>,
        categorySignatures: List<String>,
    ) {
        // The five DAO deletions run one after another, in this fixed order, each inside its own
        // performSuspending call.
        performSuspending(database, false, true) {
            playlistSourcePrefsDao.deleteAllByProviderKeys(it, playlistSourceProfileSignatures)
        }
        performSuspending(database, false, true) {
            epgSourcePrefsDao.deleteAllByProviderKeys(it, epgSourcePreferenceSignatures)
        }
        performSuspending(database, false, true) {
            channelPrefsDao.deleteAllByProviderKeys(it, channelPreferenceSignatures)
        }
        performSuspending(database, false, true) {
            // Favorites are deleted using the list received as epgChannelSignatures.
            favoriteDao.deleteAllByProviderKeys(it, epgChannelSignatures)
        }
        performSuspending(database, false, true) {
            categoryPrefsDao.deleteAllByProviderKeys(it, categorySignatures)
        }
    }

    companion object {
        /**
         * Convert a table field value to an enum, using a when statement
         */
        fun String.toAspectRatio(): AspectRatio? {
            // Matching is exact and case-sensitive, so "fit" or " FIT" goes to the else branch.
            return when (this) {
                "RATIO_16_9" -> AspectRatio.RATIO_16_9
                "RATIO_4_3" -> AspectRatio.RATIO_4_3
                "FIT" -> AspectRatio.FIT
                "FILL" -> AspectRatio.FILL
                "ZOOM" -> AspectRatio.ZOOM
                else -> {
                    // An unknown string is passed to fail together with its value; the result is
                    // null only if fail returns.
                    fail("Can't convert value to enum, unknown value: ${this}")
                    null
                }
            }
        }

        /**
         * Convert an enum value to the corresponding table field value, using a when statement
         */
        fun ContentType.toContentTypeName(): String? {
            // The names match the strings that fromContentTypeName accepts, so these three values
            // round-trip unchanged.
            return when (this) {
                ContentType.LIVE -> "LIVE"
                ContentType.MOVIE -> "MOVIE"
                ContentType.SERIES -> "SERIES"
                else -> {
                    // Any ContentType other than LIVE, MOVIE or SERIES reaches unreachable().
                    unreachable()
                    null
                }
            }
        }

        /**
         * Convert a table field value to an enum, using a when statement
         */
        fun String.fromContentTypeName(): ContentType? {
            // This is the inverse of toContentTypeName; an unknown name is reported through fail
            // in the same way as in toAspectRatio.
            return when (this) {
                "SERIES" -> ContentType.SERIES
                "LIVE" -> ContentType.LIVE
                "MOVIE" -> ContentType.MOVIE
                else -> {
                    fail("Can't convert value to enum, unknown value: ${this}")
                    null
                }
            }
        }
    }
}
