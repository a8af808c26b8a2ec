/*
 * Gathers premium gating, per-title rating lookups, TMDB discover lists and local title matching
 * around one TMDB client and a directory of JSON cache files. A rating request moves from
 * getCachedRating to fetchRating: first the in-memory ratingCache, then an info cache file, then a
 * rating cache file, and last the stored title resolved through resolveCandidate against TMDB. The
 * result is written back with an attempt counter. Cache file names are truncated SHA-256 hashes of
 * versioned key strings under cacheDir, and the init block creates that directory on ioDispatcher.
 * Several getters hand these caches and sources to other components.
 */
package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

class MediaRepository2(
    private val context: Context,
    httpClient: ExecutorProvider,
    private val remoteSource: MediaRepository,
    private val localStore: DatabaseHolder,
    private val session: PremiumManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val settings: ScheduleRepository,
    private val gate: Settings2,
    appScope: CoroutineScope,
) {
    /**
     * The key provider is a lambda, so the key is read from BuildConfig each time the client asks
     * for it.
     */
    private val tmdbApi = TmdbClient(httpClient, ApiKeyProvider { BuildConfig.TMDB_API_KEY })
    /**
     * Shared by readJsonFile and writeJsonFile; ignoring unknown keys lets cache files that carry
     * extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The lazy block only builds the File path; the directory itself is made by the init block's
     * mkdirs.
     */
    val cacheDir: File by lazy {
        File(context.cacheDir, "metadata")
    }

    /**
     * Keyed by "type|title|subtitle"; it also holds empty CachedDetails(null, null) results, so a
     * known miss is answered from memory too.
     */
    private val ratingCache = ConcurrentHashMap<String, CachedDetails>()
    private val pending = ConcurrentHashMap<String, Any>()

    init {
        appScope.launch(ioDispatcher) {
            cacheDir.mkdirs()
        }
    }

    /**
     * Emits true only when settings are enabled and the session is premium. distinctUntilChanged
     * drops repeats, e.g. toggling enabled while premium stays false emits nothing new.
     */
    val premiumState: Flow<Boolean> = combine(
        settings.state.map { it.enabled },
        session.state.map { it.isPremium },
    ) { enabled, premium -> enabled && premium }.distinctUntilChanged()

    /** The settings and the premium session as WorkerTaskCoroutine kind 7 follows them. */
    val config: ScheduleRepository get() = settings
    val source: PremiumManager get() = session

    /** The caches as TaskRunner kind 22 (ValueCollector kind 22) clears them. */
    val memoryCache: ConcurrentHashMap<String, CachedDetails> get() = ratingCache
    val pendingLoads: ConcurrentHashMap<String, Any> get() = pending
    /**
     * Returns the same lazily built directory as cacheDir and cacheDir().
     */
    fun cacheDirectory(): File = cacheDir

    /** The catalog, the TMDB client and the cache files as the person credits lookup (PersonCreditsFetcher) reaches them. */
    val localCatalog: MediaRepository get() = remoteSource
    val tmdbClient: TmdbClient get() = tmdbApi
    fun cacheDir(): File = cacheDir
    /**
     * Delegates to readJsonFile, so a missing or undecodable file gives null rather than an
     * exception.
     */
    fun <T> readCache(path: File, serializer: KSerializer<T>): T? = readJsonFile(path, serializer)
    fun <T> writeCache(path: File, serializer: KSerializer<T>, value: T) = writeJsonFile(path, serializer, value)

    /** The TMDB lists matched to stored titles (EpgLoadCoroutine), by list, kind and provider generation. */
    val infoCache = ConcurrentHashMap<String, Pair<Long, List<VodItem>>>()

    // At most three rating lookups run at the same time.
    private val ratingPermits = Semaphore(3)

    /** settings part: isPremiumActive read at once (the VOD tiles' movie-info gate, PremiumStatusCache's LocalEnabled). */
    fun isEnabled(): Boolean =
        !"4b6aaa2a20d0a3180f3366cb2bf344dfe5a9e4f3045a3bfd".isBlank() && settings.state.value.enabled && session.state.value.isPremium

    suspend fun isPremiumActive(): Boolean {
        // Unlike isEnabled, the premium flag comes from the first state the session flow delivers
        // rather than from its current .value.
        if ("4b6aaa2a20d0a3180f3366cb2bf344dfe5a9e4f3045a3bfd".isBlank() || !settings.state.value.enabled) return false
        return session.state.first().isPremium
    }

    /**
     * Rating for a stored title: the in-memory cache first, then the disk caches
     * and a remote lookup.
     */
    suspend fun getCachedRating(type: ContentType, remoteId: Long): CachedDetails? {
        val isSeries: Boolean = type == ContentType.SERIES
        // No remote info for the id means no rating is attempted and null is returned.
        val info: RemoteInfo = (if (isSeries) {
            remoteSource.seriesInfo(remoteId)
        } else {
            remoteSource.movieInfo(remoteId)
        }) ?: return null
        val cacheKey: String = "$type|${info.title}|${info.subtitle}"
        val cached: CachedDetails? = ratingCache[cacheKey]
        if (cached != null) {
            return cached
        }
        // The cache is checked again after the permit is taken, so a caller that waited may find
        // the entry another lookup just stored and skip fetchRating.
        return ratingPermits.withPermit {
            ratingCache[cacheKey] ?: fetchRating(type, remoteId, isSeries, cacheKey, info.title, info.subtitle)
        }
    }

    fun discoverItems(path: String, params: Map<String, String>, isSeries: Boolean, lang: String): List<RelatedTitle> {
        // The key covers path, params (by their toString) and language, so each distinct request
        // and language gets its own file.
        val cacheFile = File(cacheDir, sha256Key("discover1|${path}|${params}|${lang}").concat(".json"))
        val cached: CachedList? = readJsonFile(cacheFile, CachedList.serializer())

        if (cached != null) {
            // Entries younger than 24 hours (1000*60*60*24 ms) are served; older ones fall through
            // to a new request.
            val relevant = cached.takeIf { it -> System.currentTimeMillis() - it.timestamp < 1000 * 60 * 60 * 24 }
            if (relevant != null) {
                return relevant.items
            }
        }

        // With no params a single-entry map is enough; otherwise a copy of params keeps their
        // order and its language entry is set to lang.
        val json = tmdbApi.requestJson(path, when {
            params.isEmpty() -> java.util.Collections.singletonMap("language", lang)
            else -> LinkedHashMap(params).also { it["language"] = lang }
        })

        val results: JsonArray? = json?.get("results") as JsonArray?

        val out = JsonHelpers.objects(results).mapNotNull { TmdbClient.parseItem(it, isSeries) }

        // Empty results are not cached, so the next call asks TMDB again instead of serving an
        // empty list for a day.
        if (out.isNotEmpty()) {
            writeJsonFile(cacheFile, CachedList.serializer(), CachedList(
                System.currentTimeMillis(),
                out,
            ))
        }

        return out
    }

    suspend fun describeFetch(id: Long, type: ContentType, category: BackupEntry): String {
        val data = DatabaseCalls.runQuery(remoteSource.database, true, false) { connection ->
            EntryQueries.find(connection, id)
        }
        // Joins id, the looked-up entry, type and category with "|", the entry being whatever the
        // query returned, null included.
        return id.toString() + "|" + data + "|" + type + "|" + category
    }

    suspend fun isRatingCandidate(): Boolean = isPremiumActive()

    suspend fun findBestMatch(entryId: Long, type: ContentType, rawNames: List<String>, expectedYear: Int?): VodItem? {
        // Names that normalize to an empty string are dropped; if none remain, null is returned
        // before waiting on the gate or querying the store.
        val expectedKeys = rawNames.map { TitleCleaner.normalize(it) }.filter { it.length > 0 }.toSet()
        if (expectedKeys.isEmpty()) return null
        gate.awaitLoaded()
        for (name in rawNames.distinct()) {
            // Each distinct raw name is queried in turn on the store's dispatcher, and the first
            // name that yields a match wins.
            val candidates = withContext(localStore.dispatcher) {
                localStore.findCandidates(name, type, entryId)
            }
            val match = candidates.firstOrNull { item ->
                if (item.hidden) return@firstOrNull false
                val cand = TitleCleaner.query(item.title, item.year, type == ContentType.SERIES)
                val year = cand.year
                val key = TitleCleaner.normalize(cand.title)

                // The cleaned, normalized title must be one of the expected keys. A candidate
                // without a year passes; otherwise expectedYear must be known and within one year,
                // e.g. 2010 accepts 2011 but not 2012.
                expectedKeys.contains(key) &&
                    (year == null || expectedYear != null && abs(expectedYear - year) <= 1)
            }
            if (match != null) return match
        }
        return null
    }

    suspend fun fetchDetails(type: ContentType, id: Long): CachedDetails? {
        return withContext(ioDispatcher) {
            getCachedRating(type, id)
        }
    }

    suspend fun fetchRating(
        type: ContentType,
        id: Long,
        isSeries: Boolean,
        cacheKey: String,
        title: String,
        subtitle: String,
    ): CachedDetails? {
        // The language is part of both disk keys, so switching the device language misses earlier
        // files.
        val lang: String = defaultLanguage()
        val infoKey = sha256Key("info5|$type|$title|$subtitle|$lang")
        val infoFile = File(cacheDir, "$infoKey.json")
        val cachedInfo: InfoCacheEntry? = readJsonFile(infoFile, InfoCacheEntry.serializer())

        val cachedValid: InfoCacheEntry? = if (cachedInfo != null) {
            val timestamp = cachedInfo.timestamp
            val hasInfo = cachedInfo.info != null
            val attemptCount = cachedInfo.attempts

            // 1209600000 ms is 14 days; an entry without info is only trusted once attempts
            // reaches 2, so a first empty answer is retried.
            val isValid = System.currentTimeMillis() - timestamp < 1209600000L && (hasInfo || attemptCount >= 2)
            if (isValid) cachedInfo else null
        } else null

        if (cachedValid != null) {
            // A trusted entry with null info yields CachedDetails(null, null), which is still
            // cached and returned as a settled miss.
            val details = CachedDetails(cachedValid.info?.rating, cachedValid.info?.ratingLabel)
            ratingCache[cacheKey] = details
            return details
        }

        val ratingKey = sha256Key("rating2|$cacheKey|$lang")
        val ratingFile = File(cacheDir, "$ratingKey.json")
        val legacy: RatingCacheEntry? = readJsonFile(ratingFile, RatingCacheEntry.serializer())

        val ratingValid = if (legacy == null) false else {
            val timestamp = legacy.timestamp
            val hasRating = legacy.rating != null
            val hasRatingLabel = legacy.ratingLabel != null
            val attemptCount = legacy.attempts

            // Ratings are kept 14 days. An empty result with fewer than 2 attempts has 0 ms
            // validity and is always refetched; from the second attempt on it is kept 3 days
            // (259200000 ms).
            val validDuration = if (!hasRating && !hasRatingLabel) {
                if (attemptCount < 2) 0L else 259200000L
            } else {
                1209600000L
            }
            System.currentTimeMillis() - timestamp < validDuration
        }

        if (legacy != null && ratingValid) {
            val details = CachedDetails(legacy.rating, legacy.ratingLabel)
            ratingCache[cacheKey] = details
            return details
        }

        // If the local store has no row for the id, null is returned and neither the file nor the
        // memory cache is touched.
        val stored: Pair<String, Int?> = if (isSeries) {
            localStore.seriesFlow(id).first()?.let { Pair(it.title, it.year) }
        } else {
            localStore.movieFlow(id).first()?.let { Pair(it.title, it.year) }
        } ?: return null

        // RatingFailed returns null without writing, so the next call retries; RatingNotFound is
        // stored as an empty entry.
        val details = when (val result = resolveCandidate(stored.first, stored.second, isSeries, lang).first) {
            is RatingFound -> CachedDetails(result.rating, result.ratingLabel)
            RatingNotFound -> CachedDetails(null, null)
            RatingFailed -> return null
        }

        // The attempt count grows from the previous file's count even when that file was stale,
        // e.g. an empty entry with attempts 1 is rewritten with attempts 2. Only the rating file
        // is written here; the info file is only read.
        writeJsonFile(ratingFile, RatingCacheEntry.serializer(), RatingCacheEntry(
            System.currentTimeMillis(),
            details.rating,
            details.ratingLabel,
            attempts = (legacy?.attempts ?: 0) + 1,
        ))

        ratingCache[cacheKey] = details
        return details
    }

    /**
     * Returns the result together with the query that produced it. Only RatingNotFound leads to a
     * second query; a found or failed result is returned at once.
     */
    fun resolveCandidate(title: String, year: Int?, isSeries: Boolean, lang: String): Pair<RatingResult, TitleQuery> {
        val candidate = TitleCleaner.query(title, year, isSeries)
        val result = tmdbApi.findMatch(candidate, isSeries, lang)
        if (result != RatingNotFound) {
            return Pair(result, candidate)
        }

        // Retry with the part of the title before a trailing year.
        val match = TitleCleaner.yearPattern.find(title)
        var subCandidate: TitleQuery? = null
        if (match != null) {
            val subTitle = title.substring(0, match.range.first)
            if (!subTitle.isBlank()) {
                // Built from the same arguments as candidate, so the comparison below uses the
                // full title's cleaned form.
                val fullCandidate = TitleCleaner.query(title, year, isSeries)
                val shortened = TitleCleaner.query(
                    subTitle,
                    year ?: match.groupValues[1].toIntOrNull(),
                    isSeries,
                )
                // A shortened query that cleans to the same title as the full one would repeat the
                // same search, so the first result is kept.
                if (!shortened.title.isBlank() && shortened.title != fullCandidate.title) {
                    subCandidate = shortened
                }
            }
        }

        if (subCandidate == null) {
            return Pair(result, candidate)
        }

        return Pair(tmdbApi.findMatch(subCandidate, isSeries, lang), subCandidate)
    }

    fun <T> readJsonFile(path: File, serializer: KSerializer<T>): T? {
        // Any read or decode failure becomes null, so a corrupt cache file behaves as a miss.
        return runCatching {
            if (path.exists()) json.decodeFromString(serializer, path.readText()) else null
        }.getOrNull()
    }

    fun <T> writeJsonFile(path: File, serializer: KSerializer<T>, value: T) {
        try {
            // Any Throwable is caught here, so callers never see a write failure.
            path.writeText(json.encodeToString(serializer, value))
        } catch (e: Throwable) {
            // a failed cache write is ignored
        }
    }

    companion object {
        val SUPPORTED_LANGUAGES: List<String> = listOf("tr-TR", "en-US", "nl-NL", "de-DE", "fr-FR")

        /**
         * POPULAR and TOP_RATED map to plain list paths with no params. The genre categories go
         * through discoverRequest, e.g. COMEDY for series gives ("discover/tv", with_genres=35,
         * sort_by=popularity.desc).
         */
        fun categoryRequest(category: BackupEntry, isSeries: Boolean): Pair<String, Map<String, String>> {
            val typePath: String = if (isSeries) {
                "tv"
            } else {
                "movie"
            }
            return when (category) {
                BackupEntry.POPULAR -> {
                    Pair(typePath + "/popular", emptyMap())
                }
                BackupEntry.TOP_RATED -> {
                    Pair(typePath + "/top_rated", emptyMap())
                }
                BackupEntry.ACTION -> {
                    discoverRequest(28, 10759, typePath, isSeries)
                }
                BackupEntry.COMEDY -> {
                    discoverRequest(35, 35, typePath, isSeries)
                }
                BackupEntry.DRAMA -> {
                    discoverRequest(18, 18, typePath, isSeries)
                }
                BackupEntry.ANIMATION -> {
                    discoverRequest(16, 16, typePath, isSeries)
                }
            }
        }

        fun discoverRequest(movieGenre: Int, tvGenre: Int, typePath: String, isSeries: Boolean): Pair<String, Map<String, String>> {
            return Pair(
                "discover/$typePath",
                mapOf(
                    Pair("with_genres", (if (isSeries) {
                        tvGenre
                    } else {
                        movieGenre
                    }).toString()),
                    Pair("sort_by", "popularity.desc"),
                ),
            )
        }

        fun sha256Key(key: String): String {
            val bytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, giving 64 characters, of which the first
            // 32 form the file name.
            return bytes.joinToString("") { "%02x".format(it) }.take(32)
        }

        fun defaultLanguage(): String {
            // Only nl and tr get their own tags; every other device language, German and French
            // included, maps to en-US.
            return when (Locale.getDefault().language) {
                "nl" -> "nl-NL"
                "tr" -> "tr-TR"
                else -> "en-US"
            }
        }
    }
}
