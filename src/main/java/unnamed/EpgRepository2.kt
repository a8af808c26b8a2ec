/*
 * Imports one XMLTV guide into the database and rebuilds a provider's list of EPG sources.
 * loadGuide gets the source's address from the secret store and fetches it. It streams the
 * response through the parser and writes channels and programmes tagged with the next generation
 * number. Programmes go through flushPending in batches, and channel row ids come from
 * fetchCachedValue. pollUntilDone runs with the old generation when the guide is empty, the load
 * is cancelled or an IOException occurs, and with the new generation only after the import is
 * recorded. replaceSources deletes and reinserts source rows inside one Room transaction.
 */
package unnamed

import androidx.room.withTransaction
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.IOException

class EpgRepository2(
    val database: SkyDatabase,
    private val apiConfig: ApiConfig,
    private val epgApi: EpgApi,
    private val httpClient: HttpClient2,
    val settingsStore: SettingsRepository,
    private val preferences: UrlSanitizer,
    val ioDispatcher: IoDispatcher,
) {
    /**
     * One parser instance is held by the repository and used by every loadGuide call.
     */
    private val xmlParser = GuideSource(ByteConfig(9), 0)

    suspend fun loadGuide(
        source: EpgSourceEntity,
        windowStartMillis: Long,
        windowEndMillis: Long,
    ): Result<Unit> {
        // A missing secret ends the load before any network request or database write.
        val url = epgApi.loadString(source.secretRef) ?: return ApiFailure(AppError.Storage("epg url"))
        val response = when (val fetched = httpClient.fetch(url, DefaultFetchOptions)) {
            is ApiFailure -> return fetched
            is Success -> fetched.value
        }
        // Rows from this import carry the next generation, so they can be told apart from the rows
        // already in use. For example, active generation 4 writes rows as 5.
        val generation = source.activeGeneration + 1
        try {
            // If this cleanup throws, the response is closed here, because the use block below has
            // not yet taken ownership of it.
            pollUntilDone(source.entityId, source.activeGeneration)
        } catch (throwable: Throwable) {
            response.close()
            throw throwable
        }
        // Maps each external channel id to its row id for this import only, so each channel is
        // inserted at most once per load.
        val channelKeys = HashMap<String, Long>()
        val pending = ArrayList<ProgrammeEntity>(2000)
        try {
            val stats = response.use {
                xmlParser.parseGuide(
                    stream = it.stream,
                    start = windowStartMillis,
                    end = windowEndMillis,
                    // The source's offset in minutes (parseDateToEpochMillis), for times without a zone.
                    offsetSeconds = source.defaultOffsetMinutes ?: 0,
                    rk = { channel ->
                        fetchCachedValue(
                            map = channelKeys,
                            repository = this,
                            source = source,
                            generation = generation,
                            key = channel.id,
                            displayName = channel.displayNames.firstOrNull(),
                            iconUrl = channel.iconUrl,
                        )
                    },
                    sk = { entry ->
                        pending += ProgrammeEntity(fetchCachedValue(channelKeys, this, source, generation, entry.channelId, null, null), entry)
                        if (pending.size >= 2000) {
                            // Flushing at 2000 entries bounds memory for large guides.
                            flushPending(pending, this)
                        }
                    },
                )
            }
            // Writes the last partial batch that did not reach 2000.
            flushPending(pending, this)
            // A guide with no channels and no programmes is treated as a failure. Cleanup runs
            // with the old generation and no success is recorded.
            if (stats.channels == 0 && stats.programmes == 0) {
                pollUntilDone(source.entityId, source.activeGeneration)
                return ApiFailure(AppError.Parse("empty guide"))
            }
            apiConfig.recordSuccessfulImport(
                generation,
                System.currentTimeMillis(),
                source.entityId,
            )
            // Runs only after the new generation has been recorded, and uses the new generation
            // rather than the old one.
            pollUntilDone(source.entityId, generation)
            return Success(Unit)
        } catch (exception: CancellationException) {
            // NonCancellable lets the suspending cleanup finish even though the coroutine is
            // cancelled. Rethrowing then keeps the cancellation in effect.
            withContext(NonCancellable) { pollUntilDone(source.entityId, source.activeGeneration) }
            throw exception
        } catch (exception: IOException) {
            pollUntilDone(source.entityId, source.activeGeneration)
            // Only the exception's class name is kept as the reason.
            return ApiFailure(AppError.Network.Unreachable(exception::class.java.simpleName))
        }
    }

    suspend fun storeEntries(
        generation: Long,
        batch: List<ProgrammeEntity>,
    ) {
        // The upsert runs on the injected IO dispatcher, not the caller's context.
        withContext(ioDispatcher) {
            database.epgDao().upsertImportedBatch(generation, batch)
        }
    }

    /**
     * Returns the cached row id when there is one. Otherwise it inserts the channel, and if the
     * insert returns 0 or less it asks fallbackFetch for the id. The result is cached either way.
     */
    private suspend fun fetchCachedValue(
        map: HashMap<String, Long>,
        repository: EpgRepository2,
        source: EpgSourceEntity,
        generation: Int,
        key: String,
        displayName: String?,
        iconUrl: String?,
    ): Long {
        map[key]?.let { return it }
        // Programme entries pass no name, so a channel first seen in a programme is named by its
        // external id.
        val name = displayName ?: key
        val channelValue = repository.apiConfig.insertChannel(
            EpgChannelEntity(
                sourceId = source.entityId,
                generation = generation,
                externalId = key,
                name = name,
                normalized = name.sourceKey(),
                iconUrl = iconUrl?.trim()?.takeIf { value -> value.startsWith("https://", true) || value.startsWith("http://", true) },
            )
        ).takeIf { it > 0 } ?: repository.apiConfig.fallbackFetch(key, source.entityId, generation)
        map[key] = channelValue
        return channelValue
    }

    private suspend fun flushPending(pending: ArrayList<ProgrammeEntity>, repository: EpgRepository2) {
        if (pending.isNotEmpty()) {
            // The batch is copied before the list is cleared, so the transaction writes a list
            // that the parser callbacks no longer change.
            val batch = ArrayList(pending)
            pending.clear()
            repository.database.withTransaction { repository.apiConfig.insertProgrammes(batch) }
        }
    }

    // Repeats the delete until the DAO reports no more affected rows.
    suspend fun pollUntilDone(sourceId: Long, activeGeneration: Int) {
        // There is no iteration limit. The loop ends only when deleteOutside returns 0 or less.
        while (true) {
            val count = apiConfig.deleteOutside(sourceId, activeGeneration)
            if (count <= 0) return
        }
    }

    /**
     * Replaces the provider's EPG sources with the guides its playlist names: each address is kept
     * in the secret store, and the source row shows it with credentials redacted. The old sources'
     * guides and channel links go with them.
     */
    suspend fun replaceSources(providerId: Long, sources: List<XmltvSource>) {
        database.withTransaction {
            // Links, programmes and channels are deleted before epg_source, because their
            // subqueries find the provider's rows through epg_source.
            runDbWork(database, false, true) { connection ->
                connection.exec("DELETE FROM channel_epg_link WHERE epgSourceId IN (SELECT id FROM epg_source WHERE providerId = ?)", providerId)
                connection.exec("DELETE FROM epg_program WHERE epgChannelId IN (SELECT c.id FROM epg_channel c JOIN epg_source s ON s.id = c.sourceId WHERE s.providerId = ?)", providerId)
                connection.exec("DELETE FROM epg_channel WHERE sourceId IN (SELECT id FROM epg_source WHERE providerId = ?)", providerId)
                connection.exec("DELETE FROM epg_source WHERE providerId = ?", providerId)
            }
            sources.forEachIndexed { index, source ->
                val secretRef = "epg-$providerId-$index"
                epgApi.storeString(secretRef, source.url)
                runDbWork(database, false, true) { connection ->
                    connection.exec(
                        "INSERT INTO epg_source (providerId, secretRef, displayAddress) VALUES (?, ?, ?)",
                        providerId, secretRef, preferences.sanitize(source.url),
                    )
                }
            }
        }
    }
}
