/*
 * SQL for the channel, category, favourite, history and guide tables, written as SQLiteConnection
 * extension functions. Each one passes its statement and its arguments, in placeholder order, to
 * exec or queryList. Reads of whole channel and provider rows go through readChannel and
 * readProvider, which find columns by name. Queries that join provider on activeGeneration return
 * only the rows of the provider's current generation, and rows of older generations are ignored.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The statements behind the DAO calls whose bodies are not in the tree (ChannelRepository,
// CategoryRepository, EpgRepository). Owner/providerKey is the provider's sourceKey, key the
// channel's stableKey.

// ChannelRepository: user_channel_prefs, live favorites and live history.

fun SQLiteConnection.insertOrIgnore(owner: String, key: String) =
    exec("INSERT OR IGNORE INTO user_channel_prefs (providerKey, stableKey) VALUES (?, ?)", owner, key)

/**
 * Only the channel's LIVE history row with lastWatchedAt at or before value is removed, so a watch
 * recorded after that time survives.
 */
fun SQLiteConnection.clear(owner: String, key: String, value: Long) =
    exec("DELETE FROM watch_history WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ? AND lastWatchedAt <= ?", owner, key, value)

/**
 * OR REPLACE overwrites a conflicting row. This means watchCount is reset to 1 rather than
 * incremented when the channel is already in the history.
 */
fun SQLiteConnection.insert(value: Long, owner: String, key: String) =
    exec("INSERT OR REPLACE INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES (?, 'LIVE', ?, ?, 1)", owner, key, value)

/**
 * UPDATE matches no row when the prefs row does not exist yet, and then nothing changes. Callers
 * therefore need insertOrIgnore first.
 */
fun SQLiteConnection.updateLabel(label: String, owner: String, key: String) =
    exec("UPDATE user_channel_prefs SET customName = ? WHERE providerKey = ? AND stableKey = ?", label, owner, key)

fun SQLiteConnection.updateIndex(index: Int?, owner: String, key: String) =
    exec("UPDATE user_channel_prefs SET sortIndex = ? WHERE providerKey = ? AND stableKey = ?", index, owner, key)

fun SQLiteConnection.updateHidden(hidden: Boolean, owner: String, key: String) =
    exec("UPDATE user_channel_prefs SET hidden = ? WHERE providerKey = ? AND stableKey = ?", hidden, owner, key)

/**
 * The enabled value is written to the locked column.
 */
fun SQLiteConnection.updateEnabled(enabled: Boolean, owner: String, key: String) =
    exec("UPDATE user_channel_prefs SET locked = ? WHERE providerKey = ? AND stableKey = ?", enabled, owner, key)

/**
 * manualEpgSourceId holds the guide source the user picked for this channel.
 */
fun SQLiteConnection.updateEpgId(epgId: Int, owner: String, key: String) =
    exec("UPDATE user_channel_prefs SET manualEpgSourceId = ? WHERE providerKey = ? AND stableKey = ?", epgId, owner, key)

/**
 * SELECT EXISTS always yields exactly one row holding 0 or 1, so first() always has an element.
 */
fun SQLiteConnection.exists(owner: String, key: String): Boolean =
    queryList("SELECT EXISTS(SELECT 1 FROM favorite WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?)", owner, key) { it.getLong(0) != 0L }.first()

fun SQLiteConnection.delete(owner: String, key: String) =
    exec("DELETE FROM favorite WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?", owner, key)

/**
 * The new sortIndex is one past the largest LIVE favourite index of the provider. With no
 * favourites, COALESCE gives -1, so the first one gets 0; with indices 0, 1 and 4 the next gets 5.
 * owner is bound twice because the subquery has its own placeholder. Re-adding an existing key
 * replaces its row and moves it to the end.
 */
fun SQLiteConnection.add(owner: String, key: String, value: Long) =
    exec("INSERT OR REPLACE INTO favorite (providerKey, kind, stableKey, sortIndex, addedAt) VALUES (?, 'LIVE', ?, (SELECT COALESCE(MAX(sortIndex), -1) + 1 FROM favorite WHERE providerKey = ? AND kind = 'LIVE'), ?)", owner, key, owner, value)

/**
 * Favourites sharing a sortIndex fall back to insertion time, oldest first.
 */
fun SQLiteConnection.orderedKeys(owner: String): List<String> =
    queryList("SELECT stableKey FROM favorite WHERE providerKey = ? AND kind = 'LIVE' ORDER BY sortIndex, addedAt", owner) { it.getText(0) }

/**
 * Sets the LIVE favourite's sortIndex to position. It does not shift other favourites, so two can
 * end up sharing an index.
 */
fun SQLiteConnection.updatePosition(position: Int, owner: String, key: String) =
    exec("UPDATE favorite SET sortIndex = ? WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?", position, owner, key)

/** The guide channels linked to one channel of a provider: (sourceId, xmltvId) pairs. */
fun SQLiteConnection.epgLinks(providerId: Long, channelId: Long): List<Pair<Long, String>> =
    queryList(
        "SELECT l.epgSourceId, l.xmltvId FROM channel_epg_link l JOIN channel c ON c.providerId = l.providerId AND c.stableKey = l.channelStableKey WHERE l.providerId = ? AND c.id = ?",
        providerId, channelId,
    ) { Pair(it.getLong(0), it.getText(1)) }

/**
 * SELECT * supplies every column that readChannel looks up by name. An unknown id gives null.
 */
fun SQLiteConnection.queryById(id: Long): CachedChannel? =
    queryList("SELECT * FROM channel WHERE id = ?", id) { readChannel(it) }.firstOrNull()

/** A provider's channels of the active generation, of one category or, with a null category, all (ChannelLoadLambda's filters). */
fun SQLiteConnection.categoryChannels(providerId: Long, categoryId: Long?): List<CachedChannel> =
    queryList(
        "SELECT c.* FROM channel c JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration WHERE c.providerId = ? AND (? IS NULL OR c.categoryId = ?) ORDER BY c.sortIndex, c.id",
        providerId, categoryId, categoryId,
    ) { readChannel(it) }

/**
 * Each column is found by name in the statement's column list. This lets any query that returns
 * the channel columns, such as "c.*", use this reader whatever their order.
 */
internal fun readChannel(s: SQLiteStatement): CachedChannel {
    val names = s.getColumnNames()
    fun col(name: String) = names.indexOf(name)
    // generation and sortIndex are read as longs and narrowed to Int. tvgShiftHours is read as a
    // double and narrowed to Float, and is null when the column is SQL NULL.
    return CachedChannel(
        s.getLong(col("id")), s.getLong(col("providerId")), s.getLong(col("generation")).toInt(), s.getText(col("stableKey")),
        s.longOrNull(col("categoryId")), s.getText(col("remoteId")), s.getText(col("name")), s.getText(col("normalizedName")),
        s.textOrNull(col("tvgId")), s.textOrNull(col("normalizedTvgId")), s.intOrNull(col("tvgChno")),
        if (s.isNull(col("tvgShiftHours"))) null else s.getDouble(col("tvgShiftHours")).toFloat(),
        s.textOrNull(col("logoUrl")), s.textOrNull(col("containerExtension")), s.textOrNull(col("mimeHint")),
        s.textOrNull(col("catchupType")), s.textOrNull(col("catchupSource")), s.intOrNull(col("catchupDays")),
        s.textOrNull(col("headersJson")), s.textOrNull(col("extrasJson")), s.getLong(col("sortIndex")).toInt(),
        s.textOrNull(col("subtitlesJson")), s.textOrNull(col("quality")),
    )
}

// CategoryRepository: user_category_prefs rows and the category list.

fun SQLiteConnection.insertCategoryPrefs(providerId: String, mediaType: String, categoryId: String) =
    exec("INSERT OR IGNORE INTO user_category_prefs (providerKey, kind, categoryKey) VALUES (?, ?, ?)", providerId, mediaType, categoryId)

/**
 * The upstreamId value is written to the customName column.
 */
fun SQLiteConnection.updateUpstreamId(upstreamId: String, providerId: String, mediaType: String, categoryId: String) =
    exec("UPDATE user_category_prefs SET customName = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?", upstreamId, providerId, mediaType, categoryId)

fun SQLiteConnection.updatePosition(position: Int, providerId: String, mediaType: String, categoryId: String) =
    exec("UPDATE user_category_prefs SET sortIndex = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?", position, providerId, mediaType, categoryId)

/**
 * updateCached writes the hidden column, and updateUncached writes the locked column.
 */
fun SQLiteConnection.updateCached(now: Boolean, providerId: String, mediaType: String, categoryId: String) =
    exec("UPDATE user_category_prefs SET hidden = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?", now, providerId, mediaType, categoryId)

fun SQLiteConnection.updateUncached(now: Boolean, providerId: String, mediaType: String, categoryId: String) =
    exec("UPDATE user_category_prefs SET locked = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?", now, providerId, mediaType, categoryId)

/**
 * Columns are read by position in the order of the SELECT list. A kind text that is not a
 * ContentType constant name makes valueOf throw IllegalArgumentException.
 */
fun SQLiteConnection.category(providerId: Long, mediaType: String): List<CategoryEntity> =
    queryList(
        "SELECT c.providerId, c.generation, c.kind, c.remoteId, c.name, c.sortIndex FROM category c JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration WHERE c.providerId = ? AND c.kind = ? ORDER BY c.sortIndex, c.id",
        providerId, mediaType,
    ) { CategoryEntity(it.getLong(0), it.getLong(1).toInt(), ContentType.valueOf(it.getText(2)), it.getText(3), it.getText(4), it.getLong(5).toInt()) }

/**
 * The row is built by readProvider as a ProviderRecord and returned as a Record. It is null when
 * no provider has this id.
 */
fun SQLiteConnection.provider(providerId: Long): Record? =
    queryList("SELECT * FROM provider WHERE id = ?", providerId) { readProvider(it) }.firstOrNull()

/**
 * isUnencrypted becomes true for any nonzero value. type and status must match ProviderType and
 * ProviderStatus names, or valueOf throws.
 */
internal fun readProvider(s: SQLiteStatement): ProviderRecord {
    val names = s.getColumnNames()
    fun col(name: String) = names.indexOf(name)
    return ProviderRecord(
        s.getLong(col("id")), s.getText(col("name")), ProviderType.valueOf(s.getText(col("type"))), s.getText(col("sourceKey")),
        s.getText(col("displayAddress")), s.getLong(col("isUnencrypted")) != 0L, ProviderStatus.valueOf(s.getText(col("status"))),
        s.longOrNull(col("lastSyncAt")), s.textOrNull(col("lastError")), s.getLong(col("activeGeneration")).toInt(),
        s.getLong(col("sortIndex")).toInt(), s.getLong(col("createdAt")), s.intOrNull(col("epgOffsetMinutes")), s.textOrNull(col("headersJson")),
        s.getLong(col("channelCount")).toInt(), s.getLong(col("movieCount")).toInt(), s.getLong(col("seriesCount")).toInt(),
        s.getLong(col("epgProgramCount")).toInt(), s.longOrNull(col("expiresAt")), s.intOrNull(col("maxConnections")), s.textOrNull(col("serverTimeZone")),
    )
}

// EpgRepository: expired programmes, channel links and the programme search index.

fun finishExpired(connection: SQLiteConnection, timeNowMs: Long) =
    connection.exec("DELETE FROM epg_program WHERE id IN (SELECT id FROM epg_program WHERE endUtcMs < ? LIMIT 5000)", timeNowMs)

/**
 * Removes only the links of one guide channel (xmlId) in one source; links to other xmltv ids of
 * the same source stay.
 */
fun removeBatchesForSource(connection: SQLiteConnection, sourceId: String, xmlId: String) =
    connection.exec("DELETE FROM channel_epg_link WHERE epgSourceId = ? AND xmltvId = ?", sourceId, xmlId)

/** Links the channels whose tvg-id matches xmlId to that guide channel of the source. */
fun matchChannelsToEpg(connection: SQLiteConnection, nowMs: Long?, batchId: String, sourceId: String, xmlId: String) =
    connection.exec(
        "INSERT OR REPLACE INTO channel_epg_link (providerId, channelStableKey, epgSourceId, xmltvId) SELECT c.providerId, c.stableKey, s.id, ? FROM channel c JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration JOIN epg_source s ON s.providerId = c.providerId WHERE s.id = ? AND (c.normalizedTvgId = ? OR c.stableKey = ?)",
        xmlId, sourceId, batchId, batchId,
    )

/**
 * Insert statements of EpgRepository, by mode: 6 to 9 each add the programmes of one guide
 * channel (bound by id) to the programme search index.
 */
class StatementAdapter(val owner: Any?, val mode: Byte) : EntityInsertAdapter<Long>() {
    // Builds the adapter with no owner, only a mode.
    constructor(mode: Byte) : this(null, mode)

    // The statement is the same for every mode. It copies each programme of one guide channel into
    // the search table, with docid set to the programme id so that search hits map back to
    // epg_program rows.
    override fun createQuery(): String =
        "INSERT INTO epg_program_fts (docid, title) SELECT id, title FROM epg_program WHERE epgChannelId = ?"

    // The entity is bound as the guide channel id, so inserting 42 copies the programmes whose
    // epgChannelId is 42.
    override fun bind(statement: SQLiteStatement, entity: Long) {
        statement.bindLong(1, entity)
    }
}
