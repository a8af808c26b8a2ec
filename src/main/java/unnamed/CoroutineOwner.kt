/*
 * M3uImportSource imports an M3U playlist into a catalog and checks whether a source looks like
 * one. fetchContent opens the content: a network fetch for UrlSourceConfig, or a local open on the
 * loader's IO dispatcher for XtreamSourceConfig. validate only sniffs the first 4 KiB. load either
 * records an HLS playlist as a single live channel, or streams every entry through
 * M3uPlaylistParser into one ChannelImporter; that importer shares counters, maps and expiry with
 * load, which then builds the CatalogSnapshot from them. load also writes extraEpgUrls, so
 * epgSources reflects the most recent import.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.time.Instant
import java.util.Locale

class M3uImportSource(
    val config: SourceConfig,
    val fileSizeLoader: FileSizeLoader,
) : PaymentMode {

    val parser = M3uPlaylistParser()

    override val catchupUrlBuilder: UrlBuilderState = CatchupUrlBuilder()

    init {
        // Any other config type fails here at construction, so the PortalSourceConfig branch of
        // fetchContent cannot be reached through a constructed instance.
        require(config is UrlSourceConfig || config is XtreamSourceConfig) { "Not an M3U source" }
    }

    override val supportedPlaylistTypes: Set<SourceKind> = setOf(
        SourceKind.LIVE, SourceKind.VOD, SourceKind.SERIES, SourceKind.EPG, SourceKind.CATCHUP
    )

    // EPG URLs announced by the playlist header during the last import
    @Volatile
    var extraEpgUrls: List<String> = emptyList()

    /**
     * The configured EPG URL comes first, then the header URLs, with duplicates dropped. For
     * example, config "a.xml" plus header ["a.xml", "b.xml"] gives two sources, both without
     * request headers.
     */
    override val epgSources: List<XmltvSource>
        get() = (config.epgUrl()?.let { listOf(it) }.orEmpty() + extraEpgUrls)
            .distinct()
            .map { url -> XmltvSource(url = url, requestHeaders = emptyMap()) }

    override suspend fun validate(): OptionsPanel<AccountInfo> {
        val response = when (val result = fetchContent()) {
            is ApiFailure -> return result
            is Success -> result.data
        }

        return response.use {
            // Only the first 4 KiB are inspected
            val buffer = ByteArray(4096)
            // The loop is needed because a single read may return fewer bytes than asked. It stops
            // at 4096 bytes or at end of stream, so an empty body leaves count at 0 and fails the
            // tag check.
            var count = 0
            while (count < 4096) {
                val read = response.stream.read(buffer, count, 4096 - count)
                if (read < 0) break
                count += read
            }
            // copyOf(count) drops the unread zero bytes. A multi-byte character cut at the
            // boundary only spoils that character, not the ASCII tags being searched.
            val header = String(buffer.copyOf(count), Charsets.UTF_8)
            if (header.contains("#EXTM3U", ignoreCase = true) || header.contains("#EXTINF", ignoreCase = true)) {
                // A match on either tag is enough, and no account data is available, so every
                // AccountInfo field is null.
                Success(AccountInfo(null, null, null, null, null))
            } else {
                ApiFailure(AppError.Parse("Not an M3U playlist"))
            }
        }
    }

    override suspend fun load(
        optionsParser: Set<SourceKind>,
        filterScrollHandler: CatalogSink,
        options: ImportOptions,
    ): OptionsPanel<CatalogSnapshot> {
        val response = when (val result = fetchContent()) {
            is ApiFailure -> return result
            is Success -> result.data
        }

        return response.use {
            val input = BufferedInputStream(response.stream, 8192)
            // The mark limit equals the buffer size and stays above the 4096 bytes read ahead, so
            // reset can rewind and the parser still sees the header.
            input.mark(8192)
            val buffer = ByteArray(4096)
            var count = 0
            while (count < 4096) {
                val read = input.read(buffer, count, 4096 - count)
                if (read < 0) break
                count += read
            }
            val header = String(buffer.copyOf(count), Charsets.UTF_8)
            input.reset()

            // An HLS media or master playlist is imported as a single live stream
            if (config is UrlSourceConfig &&
                PLAYLIST_TAGS.any { header.contains(it, ignoreCase = true) }
            ) {
                // Only UrlSourceConfig takes this HLS branch. Its optional user agent is the only
                // request header.
                val headers = config.userAgent?.let { mapOf("User-Agent" to it) }
                val streamRequest = StreamRequest(
                    kind = ContentType.LIVE,
                    url = config.url,
                    headers = headers ?: emptyMap(),
                    streamMimeType = "application/x-mpegURL",
                )
                val channel = ChannelEntry(
                    KeyFactory().newKey(null, "stream", null),
                    null,
                    titleFromUrl(config.url),
                    null,
                    null,
                    null,
                    null,
                    null,
                    streamRequest,
                    null,
                    emptyMap(),
                    0,
                    null,
                )
                filterScrollHandler.addChannel(channel)

                // The second slot is where liveCounter.count goes in the normal path, so this
                // snapshot reports one live channel and nothing else.
                return Success(CatalogSnapshot(0, 1, 0, 0, 0, AccountInfo(null, null, null, null, null)))
            }

            // The parser reads through this counter, so bytesRead tracks how far parsing has got
            // for the progress report.
            val countingStream = ByteCountingStream(input)
            val reader = countingStream.bufferedReader()
            var processedCount = 0
            // Each entry is handled by ChannelImporter over this import's shared state.
            val expiry = SharedRef()
            // The header callback writes this, and the importer reads it while handling each later
            // entry.
            val sharedHeaders = SharedRef(emptyMap<String, String>())
            val categoryCounts = HashMap<ContentType, Int>()
            val liveCounter = Counter()
            val movieCounter = Counter()
            val seriesKeys = HashMap<TrackIndexPair<String?, String>, String>()
            val importer = ChannelImporter(
                expiry, this, HashSet(), categoryCounts, filterScrollHandler, sharedHeaders, IdResolver("stream"), liveCounter,
                IdResolver("movie"), movieCounter, HashMap(), HashMap(), seriesKeys, IdResolver("episode"), Counter(),
                options::report, countingStream, response, IdResolver("series"),
            )
            var defaultHeaders: Map<String, String> = emptyMap()
            var headerExpiry: Instant? = null
            var fallbackExpiry: Instant? = null

            // x-tvg-url is split on commas and blank parts are dropped; "a.xml, ,b.xml" becomes
            // [a.xml, b.xml]. Header expires is parsed as epoch seconds, and a non-numeric value
            // yields null.
            val parseResult = parser.parse(
                reader,
                onPlaylistAttributes = { attributes ->
                    attributes["x-tvg-url"]?.let { urls ->
                        extraEpgUrls = urls.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                    }
                    attributes["user-agent"]?.let { defaultHeaders = mapOf("User-Agent" to it) }
                    sharedHeaders.value = defaultHeaders
                    headerExpiry = attributes["expires"]?.toLongOrNull()?.let { Instant.ofEpochSecond(it) }
                },
                onEntry = { entry ->
                    processedCount++
                    importer(entry)
                    if (fallbackExpiry == null) {
                        // Only the first entry with a numeric expires sets this. Entries without
                        // one leave it null, so checking continues.
                        fallbackExpiry = entry.attributes["expires"]?.toLongOrNull()?.let { Instant.ofEpochSecond(it) }
                    }
                },
            )

            // A header with zero entries still succeeds, with zero counts.
            if (!parseResult.hasHeader && parseResult.entryCount == 0) {
                return ApiFailure(AppError.Parse("Not an M3U playlist"))
            }

            // A final progress report is sent after parsing finishes, whatever was reported during
            // it.
            options.report(ImportProgress(processedCount, countingStream.bytesRead.get(), response.contentLength))

            // Expiry precedence runs from the header value, to whatever the importer stored in
            // expiry, to the first entry's expires.
            Success(
                CatalogSnapshot(
                    categoryCounts.values.sum(),
                    liveCounter.count,
                    movieCounter.count,
                    seriesKeys.size,
                    parseResult.skippedCount,
                    AccountInfo(null, headerExpiry ?: expiry.value as Instant? ?: fallbackExpiry, null, null, null),
                )
            )
        }
    }

    /**
     * Only LIVE requests are flagged live; the URL, MIME type, headers and extras are passed
     * through unchanged.
     */
    override fun createMediaItem(streamRequest: StreamRequest): Success<PlaybackSource> {
        return Success(
            PlaybackSource(
                streamRequest.url,
                streamRequest.streamMimeType,
                streamRequest.headers,
                streamRequest.kind == ContentType.LIVE,
                streamRequest.extras,
            )
        )
    }

    suspend fun fetchContent(): OptionsPanel<StreamResponse> {
        return when (val source = config) {
            is UrlSourceConfig -> {
                val singletonMap = source.userAgent?.let { mapOf("User-Agent" to it) }
                fileSizeLoader.fetch(url = source.url, headers = singletonMap ?: emptyMap())
            }

            is XtreamSourceConfig -> withContext(fileSizeLoader.ioDispatcher) {
                fileSizeLoader.openLocal(source.location)
            }

            is PortalSourceConfig -> error("unreachable")
        }
    }

    companion object {
        val PLAYLIST_TAGS = listOf(
            "#EXT-X-STREAM-INF",
            "#EXT-X-TARGETDURATION",
            "#EXT-X-MEDIA-SEQUENCE",
        )

        /**
         * The tag is trimmed and lowercased before matching, so " 1080P " maps to FHD, and any
         * unlisted value gives null.
         */
        fun qualityOf(entry: PlaylistEntry): StreamQuality? {
            val tag = entry.attributes["tvg-quality"]?.trim()?.lowercase(Locale.ROOT) ?: return null
            return when (tag) {
                "4k", "uhd", "2160", "2160p" -> StreamQuality.UHD
                "hd", "720", "720p" -> StreamQuality.HD
                "fhd", "1080", "1080p" -> StreamQuality.FHD
                else -> null
            }
        }

        fun toAttributeItems(list: List<ParsedAttribute>): List<AttributeItem> {
            return list.map { AttributeItem(it.key, it.value) }
        }
    }
}
