/*
 * Runs the playlist import's SQL on the provider, category and catalog tables through two private
 * helpers that each run one block on a database connection. Catalog rows carry a generation, and
 * the provider row names its activeGeneration. The stale-row deletes remove at most 2000 rows per
 * call and return the count, so they can be repeated until they return 0. The search index is
 * rebuilt by clearing the fts tables, taking each table's maximum id, and feeding indexSearchBatch
 * its own returned id until it gives null.
 */
package unnamed

// The provider DAO's queries of the playlist import (PlaylistImporter): the provider row's status,
// generation and counts, the rows of older generations and the search index.

private val catalogTables = listOf("channel", "movie", "series")

/**
 * Calls performSuspending with isReadOnly false and inTransaction true, so each write block runs
 * in its own transaction.
 */
private suspend fun <R> ContentProvider.write(block: (androidx.sqlite.SQLiteConnection) -> R): R = performSuspending(database, false, true, block)

/**
 * Uses a read-only connection without a transaction, which is enough for the single SELECTs below.
 */
private suspend fun <R> ContentProvider.read(block: (androidx.sqlite.SQLiteConnection) -> R): R = performSuspending(database, true, false, block)

/** Channels of the provider's active generation; null for an unknown provider. */
suspend fun ContentProvider.countChannels(providerId: Long): Int? = read { c ->
    c.queryList(
        "SELECT (SELECT COUNT(*) FROM channel WHERE providerId = p.id AND generation = p.activeGeneration) FROM provider p WHERE p.id = ?",
        providerId,
    ) { it.getLong(0).toInt() }.firstOrNull()
}

/**
 * Returns null when no provider row has the id. The stored value is narrowed to Int.
 */
suspend fun ContentProvider.getGeneration(providerId: Long): Int? = read { c ->
    c.queryList("SELECT activeGeneration FROM provider WHERE id = ?", providerId) { it.getLong(0).toInt() }.firstOrNull()
}

/**
 * Status text that matches no ProviderStatus name gives null, the same result as a missing row.
 */
suspend fun ContentProvider.getStatus(providerId: Long): ProviderStatus? = read { c ->
    c.queryList("SELECT status FROM provider WHERE id = ?", providerId) { s -> ProviderStatus.entries.firstOrNull { it.name == s.getText(0) } }.firstOrNull()
}

suspend fun ContentProvider.getName(providerId: Long): String? = read { c ->
    c.queryList("SELECT name FROM provider WHERE id = ?", providerId) { it.getText(0) }.firstOrNull()
}

suspend fun ContentProvider.getExpiresAt(providerId: Long): Long? = read { c ->
    c.queryList("SELECT expiresAt FROM provider WHERE id = ?", providerId) { it.longOrNull(0) }.firstOrNull()
}

/**
 * The error is written together with the status, so a call with a null error passes null for
 * lastError.
 */
suspend fun ContentProvider.setStatus(providerId: Long, status: ProviderStatus, error: String?) = write { c ->
    c.exec("UPDATE provider SET status = ?, lastError = ? WHERE id = ?", status.name, error, providerId)
}

suspend fun ContentProvider.updateStatusAndGeneration(providerId: Long, status: ProviderStatus, generation: Int) = write { c ->
    c.exec("UPDATE provider SET status = ?, activeGeneration = ? WHERE id = ?", status.name, generation, providerId)
}

/**
 * The status argument goes into the lastError column, not the status column. maxConnections may be
 * null.
 */
suspend fun ContentProvider.updateSubscription(providerId: Long, expiresAt: Long, maxConnections: Int?, status: String?) = write { c ->
    c.exec("UPDATE provider SET expiresAt = ?, maxConnections = ?, lastError = ? WHERE id = ?", expiresAt, maxConnections, status, providerId)
}

/** Counts the items of each category of the generation. */
suspend fun ContentProvider.commitGeneration(providerId: Long, generation: Int) = write { c ->
    c.exec(
        "UPDATE category SET itemCount = (SELECT COUNT(*) FROM channel WHERE categoryId = category.id) + " +
            "(SELECT COUNT(*) FROM movie WHERE categoryId = category.id) + (SELECT COUNT(*) FROM series WHERE categoryId = category.id) " +
            "WHERE providerId = ? AND generation = ?",
        providerId, generation,
    )
}

/** Marks the provider synced, with the counts and the account of the import. */
suspend fun ContentProvider.storeImportResult(providerId: Long, generation: Int, saver: ContentBatchSaver, catalog: FetchedCatalog) = write { c ->
    val account = catalog.subscription
    // Clears lastError and stamps lastSyncAt with the wall clock. An account without an expiry
    // passes null for expiresAt.
    c.exec(
        "UPDATE provider SET status = ?, lastError = NULL, lastSyncAt = ?, channelCount = ?, movieCount = ?, " +
            "seriesCount = ?, expiresAt = ?, maxConnections = ?, serverTimeZone = ? WHERE id = ?",
        ProviderStatus.READY.name, System.currentTimeMillis(), saver.channelCount, saver.movieCount, saver.seriesCount,
        account.expiresAt?.toEpochMilli(), account.maxConnections, catalog.serverInfo, providerId,
    )
}

/**
 * The delete goes through an id subquery because SQLite's DELETE takes no LIMIT by default. The
 * table name is interpolated into the SQL, and only the three literal names of the callers below
 * reach it.
 */
private suspend fun ContentProvider.deleteStale(table: String, providerId: Long, generation: Int): Int = write { c ->
    c.exec("DELETE FROM $table WHERE id IN (SELECT id FROM $table WHERE providerId = ? AND generation != ? LIMIT 2000)", providerId, generation)
    // changes() counts the rows removed by the connection's last statement, which is the DELETE in
    // the same block. For example, 4500 stale rows give 2000, 2000, 500, then 0 over successive
    // calls.
    c.queryList("SELECT changes()") { it.getLong(0).toInt() }.first()
}

/** Deletes up to 2000 rows of the provider that are not of the generation; returns how many. */
suspend fun ContentProvider.deleteStaleChannels(providerId: Long, generation: Int) = deleteStale("channel", providerId, generation)

suspend fun ContentProvider.deleteStaleMovies(providerId: Long, generation: Int) = deleteStale("movie", providerId, generation)

suspend fun ContentProvider.deleteStaleSeries(providerId: Long, generation: Int) = deleteStale("series", providerId, generation)

/**
 * Categories are deleted in one statement, with no batch limit and no returned count.
 */
suspend fun ContentProvider.deleteStaleCategories(providerId: Long, generation: Int) = write { c ->
    c.exec("DELETE FROM category WHERE providerId = ? AND generation != ?", providerId, generation)
}

/**
 * Empties channel_fts, movie_fts and series_fts in turn within one write transaction.
 */
suspend fun ContentProvider.clearSearchIndex() = write { c ->
    for (table in catalogTables) c.exec("DELETE FROM ${table}_fts")
}

/** Each catalog table with its highest id, the end of its index rebuild. */
suspend fun ContentProvider.searchIndexRanges(): List<Pair<String, Long>> = read { c ->
    catalogTables.map { table -> table to c.queryList("SELECT IFNULL(MAX(id), 0) FROM $table") { it.getLong(0) }.first() }
}

/** Indexes the next 2000 rows after [lastId]; returns the last id indexed, null when none were left. */
suspend fun ContentProvider.indexSearchBatch(table: String, lastId: Long?, maxId: Long): Long? = write { c ->
    val ids = c.queryList("SELECT id FROM $table WHERE id > ? AND id <= ? ORDER BY id LIMIT 2000", lastId ?: 0L, maxId) { it.getLong(0) }
    // No ids in the range from lastId (exclusive) to maxId means the table is fully indexed. The
    // null result tells the caller to stop.
    if (ids.isEmpty()) return@write null
    // The range from first to last holds exactly the selected ids, because they were taken in id
    // order with none skipped. INSERT OR REPLACE lets a repeated batch overwrite existing docids
    // instead of failing on them.
    c.exec(
        "INSERT OR REPLACE INTO ${table}_fts(docid, normalizedName) SELECT id, normalizedName FROM $table WHERE id >= ? AND id <= ?",
        ids.first(), ids.last(),
    )
    // This return becomes the next call's lastId. For example, a null lastId starts after 0, and
    // ids 1 to 2000 return 2000 for the next batch.
    ids.last()
}
