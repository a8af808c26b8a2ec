/*
 * Connects to an Xtream Codes style player API to check an account, import its live, VOD and
 * series catalog, look up details and build playback URLs. Every request goes through urlBuilder
 * and httpGateway with the same headers. Catalog lists are streamed item by item into a
 * ContentBatchSaver, while detail lookups parse the whole body up to a byte cap. validate (run at
 * the start of load) stores the live output format in outputFormat, which parseChannel later
 * copies into each channel's StreamRequest, so channels should be parsed after validate has run.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.common.AppError.Network.AccountUnavailable
import com.lorreza.skyiptv.core.common.AppError.Network.AuthRejected
import com.lorreza.skyiptv.core.common.AppError.Network.NotAnIptvServer
import com.lorreza.skyiptv.core.common.AppError.Network.NotFound
import com.lorreza.skyiptv.core.common.AppError.Network.Offline
import java.net.URLEncoder
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement as JsonValue
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.XtreamImportProgress as EditBuffer
import unnamed.XtreamSource as XtreamCredentials

/**
 * Xtream Codes playlist source: account check, catalog import, detail lookups and
 * stream URL construction.
 */
class XtreamCatalogSource(
    private val credentials: XtreamCredentials,
    private val httpGateway: HttpClient2,
    tag: String,
) : CatalogSource {

    /**
     * A User-Agent header only when the credentials supply one, otherwise an empty map; sent with
     * every API request and attached to stream requests and the XMLTV source.
     */
    val headers = credentials.userAgent?.let { mapOf("User-Agent" to it) }.orEmpty()
    /**
     * Used only to compare exp_date against the current time in parseAccountInfo.
     */
    private val clock: () -> Instant = { Instant.now() }
    /**
     * Holds the base URL and credentials from which all API, stream and XMLTV URLs here are built.
     */
    private val urlBuilder = XtreamUrls(credentials.baseUrl, credentials.username, credentials.password)

    /**
     * Built from the same url builder and headers used for playback, together with the constructor
     * tag.
     */
    override val catchupUrlBuilder: CacheEntryPolicy = TaggedHolder3(urlBuilder, tag, headers)

    override val epgSources: List<XmltvSource>
        get() {
            // An explicit XMLTV URL wins; otherwise xmltv.php on the base URL with URL-encoded
            // credentials, so a username "a b" is sent as "a+b".
            val url = credentials.xmltvUrl
                ?: (urlBuilder.baseUrl + "/xmltv.php?username=" +
                    URLEncoder.encode(urlBuilder.username, Charsets.UTF_8.name()) + "&password=" +
                    URLEncoder.encode(urlBuilder.password, Charsets.UTF_8.name()))
            // Always exactly one EPG source, carrying the same headers as API calls.
            return listOf(XmltvSource(url, headers))
        }

    override val supportedPlaylistTypes: Set<SourceKind> = setOf(
        SourceKind.LIVE, SourceKind.VOD, SourceKind.SERIES,
        SourceKind.EPG, SourceKind.CATCHUP, SourceKind.LAZY_SERIES,
    )

    /** Output format for live streams, chosen by [fetchAccountInfo]; defaults to ts. */
    @Volatile
    private var outputFormat: String = "ts"

    /**
     * An API URL with no action returns the account and server info; parsing it also sets
     * outputFormat as a side effect.
     */
    override suspend fun validate(): Result<AccountInfo> {
        val url = urlBuilder.buildApiUrl(null)
        // The account response is capped at MAX_INFO_BYTES before parsing.
        return when (val result = fetchParsedJson(url, MAX_INFO_BYTES)) {
            is ApiFailure -> result
            is Success -> parseAccountInfo(result.value)
        }
    }

    override suspend fun load(
        contentFilter: Set<ContentKind>,
        saver: ContentBatchSaver,
        options: ImportOptions,
    ): Result<CatalogSnapshot> {
        // Account check runs first, so a rejected or expired account aborts before anything is
        // saved, and outputFormat is set before any channel is parsed.
        val accountInfo = when (val accountResult = validate()) {
            is ApiFailure -> return accountResult
            is Success -> accountResult.value
        }

        // Shared by every import lambda below; counts channels, movies, series and raw rows, and
        // carries the progress listener.
        val progressUpdater = EditBuffer(options)

        // Collects sections that failed without aborting; a LinkedHashSet keeps first-failure
        // order and ignores repeats.
        val errors = LinkedHashSet<ContentKind>()

        // Accumulates the number of categories read across all sections.
        val totalTracker = Counter()

        // The live section is not wrapped in loadSection, so any failure here, including a parse
        // error, aborts the whole import.
        if (ContentKind.LIVE in contentFilter) {
                // Filled with every live category id by fetchItemCount; needed only for the
                // per-category fallback.
                val existingCategoryIds = ArrayList<String>()
                // A failed category request ends the import with that failure.
                val categoriesResult = fetchItemCount(
                    ContentType.LIVE, "get_live_categories", saver, existingCategoryIds,
                )
                when (categoriesResult) {
                    is ApiFailure -> return categoriesResult
                    is Success -> totalTracker.count += categoriesResult.value
                }

                // Bulk first — one request instead of a request per category.
                val bulkResult = streamAndCount("get_live_streams", emptyArray()) { item ->
                    ContentImportLambda(this, progressUpdater, saver).importChannel(item)
                }
                // total counts every streamed row, including rows the import lambda skips, so it
                // can exceed the channel count.
                when (bulkResult) {
                    is ApiFailure -> return bulkResult
                    is Success -> progressUpdater.total += bulkResult.value
                }

                // Per-category fallback only when the bulk endpoint yielded no channels.
                if (progressUpdater.channels == 0 && existingCategoryIds.isNotEmpty()) {
                    // Deduplicates channels listed under several categories: a stream listed under
                    // both category 1 and category 2 is saved once.
                    val knownIds = HashSet<String>()
                    for (categoryId in existingCategoryIds) {
                        // One request per category, made in the order the category list returned
                        // them.
                        val result = streamAndCount(
                            "get_live_streams",
                            arrayOf("category_id" to categoryId),
                        ) { item ->
                            val channel = parseChannel(progressUpdater.channels, item)
                            if (channel != null && knownIds.add(channel.id)) {
                                saver.addChannel(channel)
                                progressUpdater.channels++
                            }
                        }
                        // Any failed category request aborts the import, even if earlier
                        // categories succeeded.
                        when (result) {
                            is ApiFailure -> return result
                            is Success -> progressUpdater.total += result.value
                        }
                    }
                }
        }

        // VOD and series run inside loadSection, so only auth, account-unavailable and offline
        // failures stop the import; other failures mark the section in errors.
        if (ContentKind.VOD in contentFilter) {
            val failure = loadSection(errors, ContentKind.VOD) {
                // Category ids are not needed for VOD, so a throwaway list receives them.
                when (val categories = fetchItemCount(ContentType.MOVIE, "get_vod_categories", saver, ArrayList())) {
                    is ApiFailure -> categories
                    is Success -> {
                        totalTracker.count += categories.value
                        streamAndCount("get_vod_streams", emptyArray()) { item ->
                            ContentImportLambda(this, progressUpdater, saver).importMovie(item)
                        }
                    }
                }
            }
            // loadSection hands back an ApiFailure only for the fatal kinds, which end the import
            // here.
            if (failure is ApiFailure) return failure
        }
        // Same structure as VOD, using the series category and list actions.
        if (ContentKind.SERIES in contentFilter) {
            val failure = loadSection(errors, ContentKind.SERIES) {
                when (val categories = fetchItemCount(ContentType.SERIES, "get_series_categories", saver, ArrayList())) {
                    is ApiFailure -> categories
                    is Success -> {
                        totalTracker.count += categories.value
                        streamAndCount("get_series", emptyArray()) { item ->
                            ContentImportLambda(this, progressUpdater, saver).importSeries(item)
                        }
                    }
                }
            }
            if (failure is ApiFailure) return failure
        }
        // Final report with resolved totals.
        progressUpdater.listener(
            ProgressUpdate(progressUpdater.channels + progressUpdater.movies + progressUpdater.series, 0L, null),
        )
        // Reports category, channel, movie and series counts, raw row total, non-fatal failed
        // sections and the account info from validate.
        return Success(
            CatalogSnapshot(
                totalTracker.count, progressUpdater.channels, progressUpdater.movies, progressUpdater.series,
                progressUpdater.total, errors, accountInfo,
            ),
        )
    }

    /**
     * Parses the full series response up to MAX_DETAIL_BYTES, larger than other lookups because it
     * lists every episode.
     */
    override suspend fun fetchSeriesDetails(seriesId: String): Result<SeriesDetails3> {
        val url = urlBuilder.buildApiUrl("get_series_info", "series_id" to seriesId)
        return when (val result = fetchParsedJson(url, MAX_DETAIL_BYTES)) {
            is ApiFailure -> result
            is Success -> {
                // A parsable response that is not a JSON object is reported as a missing series.
                val root = result.value as? JsonObject
                    ?: return ApiFailure(NotFound("series"))
                // A missing info object leaves plot, genre, cast and poster null rather than
                // failing.
                val info = root.objectOf("info")

                val episodes = ArrayList<EpisodeEntry>()

                // A local function capturing episodes, so fallback numbering can count episodes
                // already added to the same season.
                fun addEpisode(episode: JsonObject, seasonHint: Int?) {
                    // Episodes without an id are dropped.
                    val id = episode.stringOf("id") ?: return
                    val episodeInfo = episode.objectOf("info")
                    // Season comes from the episode itself, then from the season key it was
                    // grouped under, then defaults to 1.
                    val season = episode.intOf("season") ?: seasonHint ?: 1
                    // Without an explicit number, episodes are numbered in order within their season.
                    val number = episode.intOf("episode_num") ?: (episodes.count { it.season == season } + 1)
                    // A missing title becomes an empty string, capped at 300 characters.
                    val title = (episode.stringOf("title") ?: "").truncate(300)
                    // A positive duration_secs wins; otherwise the textual duration is parsed.
                    val durationSec = episodeInfo?.intOf("duration_secs")?.takeIf { it > 0 }
                        ?: episodeInfo?.stringOf("duration")?.parseOffsetSeconds()
                    val plot = episodeInfo?.stringOf("plot")?.truncate(2000)
                    val imageUrl = normalizeUrl(episodeInfo?.stringOf("movie_image"))
                    // Episodes with no container extension are requested as mp4.
                    val extension = episode.stringOf("container_extension") ?: "mp4"
                    val stream = StreamRequest(ContentType.SERIES, id, extension, headers)
                    // Ids get an "e|" prefix; the stream request carries the raw episode id.
                    episodes.add(EpisodeEntry("e|$id", season, number, title, durationSec, plot, imageUrl, stream))
                }

                val episodesNode = root["episodes"]
                // Two shapes are accepted: an object keyed by season, e.g. {"2":[...]} giving hint
                // 2, or an array whose rows are episodes or arrays of episodes.
                when (episodesNode) {
                    is JsonObject -> for ((seasonKey, seasonValue) in episodesNode) {
                        // A non-numeric season key gives no hint, so such episodes fall back to
                        // their own season field or season 1.
                        val seasonNumber = seasonKey.toIntOrNull()
                        val seasonEpisodes = seasonValue as? JsonArray ?: continue
                        for (episode in seasonEpisodes) {
                            if (episode is JsonObject) addEpisode(episode, seasonNumber)
                        }
                    }
                    is JsonArray -> for (row in episodesNode) {
                        when (row) {
                            is JsonArray -> for (episode in row) {
                                if (episode is JsonObject) addEpisode(episode, null)
                            }
                            is JsonObject -> addEpisode(row, null)
                            else -> {}
                        }
                    }
                    else -> {}
                }
                // Season-grouped ordering, then episode number.
                episodes.sortWith(compareBy({ it.season }, { it.number }))
                // The 5000-episode cap applies after sorting, so the lowest seasons and episode
                // numbers are kept.
                Success(
                    SeriesDetails3(
                        plot = info?.stringOf("plot")?.truncate(2000),
                        genre = info?.stringOf("genre")?.truncate(500),
                        cast = info?.stringOf("cast")?.truncate(500),
                        posterUrl = normalizeUrl(info?.coverUrl()),
                        episodes = episodes.cappedAt(5000),
                    ),
                )
            }
        }
    }

    /**
     * Uses the smaller info cap; a response without an info object yields details with every field
     * null instead of a failure.
     */
    override suspend fun fetchVodDetails(vodId: String): Result<VodDetails> {
        val url = urlBuilder.buildApiUrl("get_vod_info", "vod_id" to vodId)
        return when (val result = fetchParsedJson(url, MAX_INFO_BYTES)) {
            is ApiFailure -> result
            is Success -> {
                val info = ((result.value as? JsonObject)?.objectOf("info")) ?: JsonObject(emptyMap())
                Success(
                    VodDetails(
                        plot = (info.stringOf("plot") ?: info.stringOf("description"))?.truncate(2000),
                        genre = info.stringOf("genre")?.truncate(500),
                        cast = (info.stringOf("cast") ?: info.stringOf("actors"))?.truncate(500),
                        director = info.stringOf("director")?.truncate(500),
                        durationSec = info.intOf("duration_secs")?.takeIf { it > 0 }
                            ?: info.stringOf("duration")?.parseOffsetSeconds(),
                        year = EpgTime.parseYearOrNull(info.stringOf("releasedate") ?: info.stringOf("release_date")),
                        posterUrl = normalizeUrl(info.coverUrl()),
                    ),
                )
            }
        }
    }

    /**
     * Never fails; the result is always Success.
     */
    override fun createMediaItem(request: StreamRequest): Success<PlaybackSource> {
        // An extension longer than 8 characters or empty after extraction is discarded, so the
        // type's default below is used.
        val extension = request.containerExtension
            ?.trim()
            ?.extensionAfter('.')
            ?.takeIf { it.length in 1..8 }
        // Live defaults to ts, movies and series to mp4, each under its own path segment.
        val playUrl = when (request.type) {
            ContentType.LIVE -> urlBuilder.buildStreamUrl("live", request.id, extension ?: "ts")
            ContentType.MOVIE -> urlBuilder.buildStreamUrl("movie", request.id, extension ?: "mp4")
            ContentType.SERIES -> urlBuilder.buildStreamUrl("series", request.id, extension ?: "mp4")
        }
        // Source-wide headers are combined with any headers on the request; only live streams are
        // flagged as live.
        return Success(
            PlaybackSource(
                url = playUrl,
                extras = request.extras,
                playbackHeaders = this.headers.mergeHeaders(request.headers),
                liveStream = request.type == ContentType.LIVE,
                variants = emptyList(),
            ),
        )
    }

    /** Builds a live channel from one `get_live_streams` row; rows without id or name are skipped. */
    fun parseChannel(sortIndex: Int, item: JsonObject): ChannelEntry? {
        // Rows missing stream_id or name yield null and are not saved.
        val streamId = item.stringOf("stream_id") ?: return null
        val name = item.stringOf("name") ?: return null
        // A zero or negative archive length is treated as unknown.
        val archiveDuration = item.intOf("tv_archive_duration")?.takeIf { it > 0 }
        // Channel ids get an "l|" prefix, while the stream request keeps the bare stream id.
        val id = "l|$streamId"
        val categoryId = categoryId(item)
        val title = name.truncate(300)
        val epgChannelId = item.stringOf("epg_channel_id")
        // Non-positive channel numbers are dropped.
        val number = item.intOf("num")?.takeIf { it > 0 }
        val logoUrl = normalizeUrl(item.stringOf("stream_icon"))
        // Takes the output format chosen by the last account check; before any check it is ts.
        val stream = StreamRequest(ContentType.LIVE, streamId, outputFormat, headers)
        // Catchup is enabled for tv_archive values "1", "yes" or "true" in any letter case.
        val catchup = when (item.stringOf("tv_archive")?.lowercase()) {
            "1", "yes", "true" -> CatchupInfo("xtream", null, archiveDuration)
            else -> null
        }
        return ChannelEntry(
            id, categoryId, title, epgChannelId, null, number, null, logoUrl, stream, catchup,
            emptyMap(), sortIndex, null,
        )
    }

    companion object {
        /**
         * 512 KiB for account and VOD info, 16 MiB for series details.
         */
        private const val MAX_INFO_BYTES = 512L * 1024
        private const val MAX_DETAIL_BYTES = 16L * 1024 * 1024

        /** Release year at the end of a title, e.g. "Title (2019)" or "Title - 2019". */
        @JvmField
        val TRAILING_YEAR_PATTERN = Regex("[\\(\\[\\-\u2013]\\s*((?:19|20)\\d{2})\\s*[\\)\\]]?\\s*\$")

        /** Bracketed release year anywhere in a title. */
        @JvmField
        val BRACKETED_YEAR_PATTERN = Regex("[\\(\\[]\\s*((?:19|20)\\d{2})\\s*[\\)\\]]")

        /** The year patterns as EpgUiUtils' title parsing reads them: the trailing year first, else the last bracketed one. */
        @JvmField
        val primaryPattern = CompiledRegex(TRAILING_YEAR_PATTERN.pattern)

        /**
         * Compiled from the same source string as BRACKETED_YEAR_PATTERN.
         */
        @JvmField
        val fallbackPattern = CompiledRegex(BRACKETED_YEAR_PATTERN.pattern)

        /** `category_id`, or the first entry of `category_ids` when the former is missing. */
        fun categoryId(item: JsonObject): String? =
            item.stringOf("category_id")
                ?: ((item["category_ids"] as? JsonArray)?.firstOrNull() as? JsonPrimitive)?.content

        /** Rating on a 0–10 scale; `rating_5based` is doubled. Out-of-range values yield null. */
        fun rating(item: JsonObject): Float? {
            // rating is preferred; otherwise rating_5based is doubled, e.g. 4.5 becomes 9.0.
            val rating = item.floatOf("rating") ?: item.floatOf("rating_5based")?.let { it * 2.0f }
            // Zero, negative or above-10 values become null, so a 5-based 6.0 (12.0 doubled) is
            // dropped.
            return rating?.takeIf { it > 0.0f && it <= 10.0f }
        }
    }

    /** Streams a category list into [categoryIds] and [saver]; returns how many categories were read. */
    private suspend fun fetchItemCount(
        type: ContentType,
        action: String,
        saver: ContentBatchSaver,
        categoryIds: ArrayList<String>,
    ): Result<Int> {
        // Counts only rows that have a category_id; the row count from streamAndCount is ignored.
        val collector = Counter()
        val result = streamAndCount(action, emptyArray()) { item ->
            val categoryId = item.stringOf("category_id") ?: return@streamAndCount
            categoryIds.add(categoryId)
            // A missing category name is saved as an empty string.
            saver.addCategory(type, categoryId, item.stringOf("category_name").orEmpty())
            collector.count++
        }
        if (result is ApiFailure) return result
        return Success(collector.count)
    }

    /** Downloads [url] and parses the whole body as JSON, reading at most [maxBytes]. */
    private suspend fun fetchParsedJson(url: String, maxBytes: Long): Result<JsonValue?> {
        // Transport failures from the gateway are returned unchanged.
        val response = when (val result = httpGateway.get(url, headers)) {
            is ApiFailure -> return result
            is Success -> result.value
        }
        return try {
            // use closes the response even when parsing throws.
            val json = response.use { JsonStreamReader.parse(it.body, maxBytes) }
            Success(json)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other parse or read error becomes an ApiFailure through toAppError.
            ApiFailure(toAppError(e))
        }
    }

    /** Calls an API [action] and feeds every streamed item to [onItem]; returns the item count. */
    private suspend fun streamAndCount(
        action: String,
        params: Array<out Pair<String, String>>,
        onItem: suspend (JsonObject) -> Unit,
    ): Result<Int> {
        // Extra query pairs such as category_id are spread into the URL builder.
        val url = urlBuilder.buildApiUrl(action, *params)
        val response = when (val result = httpGateway.get(url, headers)) {
            is ApiFailure -> return result
            is Success -> result.value
        }
        return try {
            // The count is the number of items forEachItem streamed, whether or not onItem used
            // them.
            val count = response.use { JsonStreamReader.forEachItem(it.body) { item -> onItem(item) } }
            Success(count)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in fetchParsedJson.
            throw e
        } catch (e: Exception) {
            ApiFailure(toAppError(e))
        }
    }

    /**
     * Validates the auth response and picks the live output format: m3u8 only when the
     * `allowed_output_formats` list offers m3u8 but not ts, otherwise ts. Server timezone comes
     * from the same response.
     */
    private fun parseAccountInfo(response: JsonValue?): Result<AccountInfo> {
        // A null or empty-array body means the credentials were not accepted, reported as
        // AuthRejected with status 200.
        val root = response ?: return ApiFailure(AuthRejected("empty auth response", 200))
        if (root is JsonArray && root.isEmpty()) return ApiFailure(AuthRejected("empty auth response", 200))
        // Any other non-object body, or an object without user_info, is treated as not being an
        // IPTV server.
        val rootObject = root as? JsonObject
            ?: return ApiFailure(NotAnIptvServer("no user_info"))
        val userInfo = rootObject["user_info"]
        if (userInfo == null) {
            return ApiFailure(NotAnIptvServer("no user_info"))
        }
        // user_info present but not an object, empty, or with auth "0" counts as rejected
        // credentials.
        val user = (userInfo as? JsonObject)
            ?: return ApiFailure(AuthRejected("empty user_info", 200))
        if (user.stringOf("auth") == "0" || user.isEmpty()) return ApiFailure(AuthRejected("auth=0", 200))
        // A non-positive exp_date means no expiry date.
        val expiresAt: Instant? = user.number("exp_date")
            ?.toLong()?.takeIf { it > 0 }?.let(Instant::ofEpochSecond)
        // Status is matched case-insensitively.
        val status = user.stringOf("status")?.lowercase()
        // Missing or "active" status fails only when exp_date is already past; "expired" and
        // "banned" map directly; any other status, e.g. "disabled", counts as disabled.
        val unavailable = when (status) {
            null, "active" -> if (expiresAt != null && expiresAt.isBefore(clock())) AppError.AccountIssue.EXPIRED else null
            // An explicit "expired" status counts as expired even when exp_date is absent.
            "expired" -> AppError.AccountIssue.EXPIRED
            "banned" -> AppError.AccountIssue.BANNED
            else -> AppError.AccountIssue.DISABLED
        }
        // The raw status text is kept in the error message.
        if (unavailable != null) {
            return ApiFailure(AccountUnavailable(unavailable, "status=${user.stringOf("status")}"))
        }
        val formats: List<String> = (user["allowed_output_formats"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.content?.lowercase() }
            .orEmpty()
        // m3u8 is chosen only if listed and ts is not: ["m3u8","rtmp"] gives m3u8, ["ts","m3u8"]
        // gives ts, an empty or missing list gives ts.
        outputFormat = if (formats.isNotEmpty() && formats.none { it == "ts" } && formats.any { it == "m3u8" }) {
            "m3u8"
        } else {
            "ts"
        }
        // A missing server_info leaves the server timezone null.
        val serverInfo = rootObject.objectOf("server_info")
        return Success(
            AccountInfo(
                message = user.stringOf("message")?.truncate(120),
                expiresAt = expiresAt,
                maxConnections = user.intOf("max_connections"),
                activeConnections = user.intOf("active_cons"),
                serverTimezone = serverInfo?.stringOf("timezone"),
            ),
        )
    }

    /**
     * Section load: transport and auth failures abort the import with the error; any other
     * failure marks the section as unavailable in [errors] and the import continues.
     */
    private suspend fun loadSection(
        errors: LinkedHashSet<ContentKind>,
        type: ContentKind,
        load: suspend () -> Result<*>,
    ): Result<Unit> = when (val result = load()) {
        is Success<*> -> Success(Unit)
        is ApiFailure -> when (result.error) {
            is AuthRejected, is AccountUnavailable, Offline.INSTANCE -> result
            else -> {
                // The section is recorded as failed and the import carries on with the next
                // section.
                errors += type
                Success(Unit)
            }
        }
    }

}
