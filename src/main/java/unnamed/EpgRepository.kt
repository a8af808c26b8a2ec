/*
 * Wraps database access for programme-guide data: two suspend methods run their write steps as
 * separate runDbWork calls, and a query method returns an observed list of programmes for a
 * provider's channels within a time window. The SQL text is built once, and the observer lambda
 * prepares, binds, reads and closes a statement on each run.
 */
package unnamed

class EpgRepository(@JvmField val database: AppDatabase) {

    val insertAdapter = StatementAdapter(6.toByte())
    val insertOrReplaceAdapter = StatementAdapter(7.toByte())
    val updateAdapter = StatementAdapter(8.toByte())
    val upsertAdapter = StatementAdapter(this, 9.toByte())

    /**
     * Calls finishExpired first, then inserts channels 500 at a time; 1201 ids give chunks of 500,
     * 500 and 201, and an empty list runs only the first step.
     */
    suspend fun fetchProgramsInChunks(timeNowMs: Long, channels: ArrayList<Long>) {
        runDbWork(database, false, true) { connection ->
            finishExpired(connection, timeNowMs)
        }
        // Каждая пачка из 500 записей пишется в отдельной транзакции
        val chunksList = channels.chunked(500)
        for (chunk in chunksList) {
            runDbWork(database, false, true) { connection ->
                insertAdapter.insert(connection, chunk)
            }
        }
    }

    /**
     * Matching starts only after removal for this source and xmlId has returned, because the
     * second runDbWork is reached only when the first completes.
     */
    suspend fun refreshChannelSync(sourceId: String, xmlId: String, nowMs: Long?, batchId: String) {
        runDbWork(database, false, true) { connection ->
            removeBatchesForSource(connection, sourceId, xmlId)
        }
        runDbWork(database, false, true) { connection ->
            matchChannelsToEpg(connection, nowMs, batchId, sourceId, xmlId)
        }
    }

    fun queryProgramsForChannels(
        providerId: Long,
        stableKeys: List<String>,
        windowStartMs: Long,
        windowEndMs: Long
    ): Flow2<List<EpgProgramRecord>> {
        val builder = StringBuilder()
        // Joining on s.activeGeneration limits rows to channels of the source's current
        // generation, and the ORDER BY keeps each channel's programmes together in start-time
        // order.
        builder.append(
            "\n        SELECT " +
                "\n    l.channelStableKey AS stableKey, p.id AS id, p.startUtcMs AS startUtcMs, p.endUtcMs AS endUtcMs, p.title AS title," +
                "\n    p.subtitle AS subtitle, p.description AS description, p.category AS category, p.hasArchive AS hasArchive" +
                "\n \n    FROM channel_epg_link l" +
                "\n    JOIN epg_source s ON s.id = l.epgSourceId" +
                "\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = s.activeGeneration AND ec.xmltvId = l.xmltvId" +
                "\n    JOIN epg_program p ON p.epgChannelId = ec.id" +
                "\n" +
                "\n        WHERE l.providerId = ? AND l.channelStableKey IN ("
        )
        val size = stableKeys.size
        // The binding loop below assumes this writes exactly size placeholders, one per stable
        // key.
        appendBindPlaceholders(builder, size)
        builder.append(")")
        builder.append("\n")
        // A programme matches if it starts before the window end and ends after the window start,
        // so programmes overlapping either edge are included.
        builder.append("            AND p.startUtcMs < ")
        builder.append("?")
        builder.append(" AND p.endUtcMs > ")
        builder.append("?")
        builder.append("\n")
        builder.append("        ORDER BY l.channelStableKey, p.startUtcMs")
        builder.append("\n")
        builder.append("        ")
        val query = builder.toString()

        val tables = arrayOf("channel_epg_link", "epg_source", "epg_channel", "epg_program")

        return observeDbQuery(database, tables) { connection ->
            val stmt = connection.prepare(query)
            try {
                var argIndex = 1
                stmt.bindLong(argIndex, providerId)
                argIndex = 2
                for (key in stableKeys) {
                    stmt.bindText(argIndex, key)
                    argIndex++
                }
                // With three keys, providerId is bound at 1, the keys at 2 to 4, windowEndMs at 5
                // and windowStartMs at 6, matching the placeholder order in the text.
                argIndex = 2 + size
                stmt.bindLong(argIndex, windowEndMs)
                argIndex = 3 + size
                stmt.bindLong(argIndex, windowStartMs)

                val res = ArrayList<EpgProgramRecord>()
                while (stmt.step()) {
                    // Column indexes follow the SELECT order; subtitle, description and category
                    // may be null, and any non-zero hasArchive value means true.
                    res.add(
                        EpgProgramRecord(
                            channelStableKey = stmt.getText(0),
                            epgId = stmt.getLong(1),
                            startUtcMs = stmt.getLong(2),
                            endUtcMs = stmt.getLong(3),
                            title = stmt.getText(4),
                            subtitle = if (stmt.isNull(5)) null else stmt.getText(5),
                            description = if (stmt.isNull(6)) null else stmt.getText(6),
                            category = if (stmt.isNull(7)) null else stmt.getText(7),
                            hasArchive = stmt.getInt(8) != 0
                        )
                    )
                }
                res
            } finally {
                // Runs even if binding or stepping throws, so the statement is closed on every
                // path.
                stmt.close()
            }
        }
    }
}
