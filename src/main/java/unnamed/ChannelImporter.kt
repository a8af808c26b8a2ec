/*
 * Turns each parsed playlist entry into a stored record, one call per entry. A subscription-info
 * entry only updates the shared expiry value. Every other entry is classified as live, movie or
 * series from its tvg-type, and its first group-title segment is registered once per type as a
 * category. A header map is then built, and a type-specific record goes to the batch saver. The
 * sets, maps and counters passed in persist across calls, so category positions, item indexes,
 * YouTube episode numbers and series ids build up over the whole playlist, while series episodes
 * are buffered and flushed in batches.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlin.coroutines.coroutineContext

/**
 * The hash sets, maps and counters are changed on every call and never reset here, so their
 * contents and counts build up over all entries passed to this instance.
 */
class ChannelImporter(
    private val channelState: SharedRef,
    private val sourceProvider: CoroutineOwner,
    private val seenKeys: HashSet<TrackIndexPair<ContentType, String>>,
    private val counts: HashMap<ContentType, Int>,
    private val batchSink: ContentBatchSaver,
    private val headerState: SharedRef,
    private val nameResolver: IdResolver,
    private val liveCounter: Counter,
    private val movieNameResolver: IdResolver,
    private val movieCounter: Counter,
    private val youtubeCache: HashMap<String, String>,
    private val youtubeCounts: HashMap<String, Int>,
    private val seriesCache: HashMap<TrackIndexPair<String?, String>, String>,
    private val episodeNameResolver: IdResolver,
    private val processedCounter: Counter,
    private val progressReporter: (ProgressUpdate) -> Unit,
    private val readProgress: ReadProgress,
    private val downloadState: DownloadState,
    private val seriesNameResolver: IdResolver,
) {

    suspend operator fun invoke(item: PlaylistItem) {
        CoroutineChecks.ensureActive(coroutineContext)
        val channel = item
        val c = channel.attributes
        val key = c["tvg-id"] as String?
        val trimmed = key?.trim()
        // The nullable equals returns false when tvg-id is missing, so such entries take the
        // normal import path; the match ignores case and surrounding spaces, so "
        // Subscription-Info " also qualifies.
        if (trimmed.equals("subscription-info", ignoreCase = true)) {
            // The expiry date of the subscription is encoded in the entry's title
            val text = channel.title
            val tz = ZoneId.systemDefault()
            val match = TextPattern.find(SubscriptionInfo.expiryPattern, text)
            val expiry = if (match != null) {
                try {
                    val s1 = match.groups()[1] as String
                    val s2 = match.groups()[2] as String
                    val s3 = match.groups()[3] as String
                    val s4 = match.groups()[4] as String
                    val s5 = match.groups()[5] as String
                    // Pattern groups map as day, month, year, hour and minute; hour and minute
                    // fall back to 0 when not numeric, so a match with no time yields midnight in
                    // the system zone.
                    val year = s3.toInt()
                    val month = s2.toInt()
                    val day = s1.toInt()
                    val hr = s4.toIntOrNull() ?: 0
                    val min = s5.toIntOrNull() ?: 0
                    // Zero-padding gives the ISO local date-time form, so month 3, day 5, hour 7
                    // and minute 0 appear as 03, 05, 07 and 00; an impossible value such as month
                    // 13 throws in parse, and the caught exception leaves expiry null.
                    val iso = String.format("%04d-%02d-%02dT%02d:%02d", year, month, day, hr, min)
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
                    val ldt = LocalDateTime.parse(iso, formatter)
                    ldt.atZone(tz).toInstant()
                } catch (e: DateTimeParseException) {
                    null
                }
            } else null
            // Also written when the pattern does not match, so a title without a readable expiry
            // sets the shared value to null.
            channelState.value = expiry
        } else {
            val rawType = c["tvg-type"] as String?
            val cType = rawType?.trim()?.lowercase()
            // Unknown or missing tvg-type values default to live; for example " VOD " trims and
            // lowercases to "vod" and maps to movie.
            val type = when (cType) {
                "movies", "vod", "film", "movie" -> ContentType.MOVIE
                "episode", "youtube", "series", "tvshow", "show", "serie" -> ContentType.SERIES
                else -> ContentType.LIVE
            }
            val groupTitle = (c["group-title"] as String?) ?: channel.group
            // The category is the first non-empty semicolon segment, trimmed, so " ;Sports; News"
            // gives "Sports"; a blank or missing group title gives null and skips category
            // registration below.
            val title: String? = groupTitle?.let { gt ->
                val parts = gt.split(';')
                val trimmedParts = parts.map { s -> s.trim() }
                trimmedParts.firstOrNull { it.isNotEmpty() }
            }
            val taggedName = title
            if (taggedName != null) {
                val key = TrackIndexPair(type, taggedName)
                val l = seenKeys
                // add returns false for a type and name pair already seen, so a repeated category
                // neither bumps counts nor reaches the saver.
                val added = l.add(key)
                if (added) {
                    val count = counts
                    val sum = count.merge(type, 1) { old, one -> old + one }
                    // merge returns the new per-type total, so prevCount is a zero-based position:
                    // the third distinct movie category gets 2. The position is used up even when
                    // the saver already knows the category.
                    val prevCount = sum!! - 1
                    val key2 = TrackIndexPair(type, taggedName)
                    val b = batchSink
                    val map = b.pendingCategories
                    val known = b.knownCategories
                    // A category is queued only if neither the saver's known map nor its pending
                    // map holds it yet.
                    val isKnown = known.containsKey(key2) || map.containsKey(key2)
                    if (!isKnown) {
                        val l1 = b.sourceId
                        val l2 = b.sourceIndex
                        val entry = CategoryEntry(l1, l2, type, taggedName, taggedName, prevCount)
                        map[key2] = entry
                    }
                }
            }
            // Insertion order sets precedence: the provider's User-Agent goes in first, then the
            // shared extra headers, then the entry's own headers, with each later putAll
            // overwriting equal keys.
            val headers = LinkedHashMap<String, String>()
            sourceProvider.userAgentSource.userAgent().let { if (it != null) headers["User-Agent"] = it }
            val extraHeaders = headerState.value as Map<String, String>
            headers.putAll(extraHeaders)
            val m = channel.headers
            headers.putAll(m)
            val label = channel.title
            val url = channel.url
            val urls = channel.extraUrls

            when (type) {
                ContentType.LIVE -> {
                    // Post-increment gives zero-based indexes in the order live entries arrive.
                    val index = liveCounter.count++
                    val id = c["tvg-id"] as String?
                    val epgKeyRaw = if (id == null || id.isBlank()) {
                        null
                    } else {
                        id
                    }

                    val elements = setOf(
                        "tvg-id",
                        "tvg-name",
                        "tvg-logo",
                        "group-title",
                        "tvg-chno",
                        "tvg-shift",
                        "catchup",
                        "catchup-source",
                        "catchup-days",
                        "timeshift",
                        "tvg-quality",
                    )
                    val rawAttrs = LinkedHashMap<String, String?>()
                    // Attributes already mapped to record fields, and any key starting with
                    // lowercase "http-", are kept out of the extra-attribute map; the prefix match
                    // is case-sensitive.
                    c.forEach { (k, v) ->
                        if (k !in elements && !k.startsWith("http-", false)) {
                            rawAttrs[k] = v
                        }
                    }
                    // At most 16 extra attributes, each cut to 256 characters
                    val rawAttrs1 = LinkedHashMap<String, String>()
                    rawAttrs.entries.take(16).forEach { (k, v) ->
                        val el3 = v!!.take(256)
                        rawAttrs1[k] = el3
                    }
                    // catchup-type and timeshift act as fallbacks for the catchup mode and the day
                    // count; a day count that is not a number becomes null instead of failing.
                    val iStr = c["catchup"] as String?
                    val catchup = iStr ?: (c["catchup-type"] as String?)
                    val catchupDaysRaw = c["catchup-days"] as String?
                    val catchupDaysStr = catchupDaysRaw ?: (c["timeshift"] as String?)
                    val i5 = if (catchupDaysStr != null) catchupDaysStr.toIntOrNull() else null

                    val displayName = nameResolver.resolve(epgKeyRaw, label, title)
                    val eqGroup = c["tvg-name"] as String?
                    val name0 = eqGroup?.takeIf { !it.isBlank() }
                    // Channel number and time shift are parsed after trimming; text that does not
                    // parse, such as "5a", yields null.
                    val number = c["tvg-chno"] as String?
                    val num = number?.let { it.trim().toIntOrNull() }
                    val k0 = c["tvg-shift"] as String?
                    val shift = k0?.let { it.trim().toFloatOrNull() }
                    val v0 = c["tvg-logo"] as String?
                    val logo = v0?.takeIf { !it.isBlank() }
                    val options = channel.options
                    val sources = CoroutineOwner.buildSources(urls)
                    val sp = StreamSource(
                        ContentType.LIVE,
                        url,
                        null,
                        headers,
                        options,
                        sources,
                        4
                    )

                    // Catchup data is attached when any of the mode, the day count or
                    // catchup-source is present; otherwise the record carries null.
                    val catchupInfo = if (catchup != null || i5 != null || c["catchup-source"] != null) {
                        val n = c["catchup-source"] as String?
                        CatchupInfo(catchup, n, i5)
                    } else null

                    val blob = CoroutineOwner.extractMetadata(channel)
                    val record = ChannelRecord(
                        displayName, taggedName, label, epgKeyRaw, name0, num, shift,
                        logo, sp, catchupInfo, rawAttrs1, index, blob,
                    )
                    batchSink.saveChannel(record)
                }

                ContentType.MOVIE -> {
                    // Movies use their own counter, so movie and live indexes each start at zero
                    // independently.
                    val index = movieCounter.count++
                    val id = c["tvg-id"] as String?
                    val movieId = if (id == null || id.isBlank()) null else id
                    val cleanTitle = movieNameResolver.resolve(movieId, label, taggedName)
                    val yearRe = TitleParser.yearPattern
                    val yearMatch = TextPattern.find(yearRe, label)
                    // The year comes from the first group of the year pattern in the label; no
                    // match or a non-numeric group leaves it null.
                    val year = yearMatch
                        ?.let { it.groups()[1] as String? }
                        ?.let { it.toIntOrNull() }
                    val duration = channel.duration
                    val logoTag = c["tvg-logo"] as String?
                    val logo = logoTag?.takeIf { !it.isBlank() }
                    val options = channel.options
                    val sources = CoroutineOwner.buildSources(urls)
                    val sp = StreamSource(ContentType.MOVIE, url, null, headers, options, sources, 4)
                    val blob = CoroutineOwner.extractMetadata(channel)
                    val movie = MovieRecord(
                        cleanTitle,
                        taggedName,
                        label,
                        year,
                        null,
                        duration,
                        null,
                        logo,
                        sp,
                        null,
                        index,
                        blob,
                    )
                    batchSink.saveMovie(movie)
                }

                ContentType.SERIES -> {
                    val rawTypeKey = c["tvg-type"] as String?
                    val typeKey = rawTypeKey?.trim()?.lowercase()
                    // Only the exact tvg-type "youtube" takes this branch, while the other series
                    // type values use the episode parser.
                    val isYoutube = typeKey == "youtube"
                    val ep = if (isYoutube) {
                        val rawId = c["tvg-id"] as String?
                        val trimmedId = rawId?.trim()
                        val videoId = if (trimmedId.isNullOrEmpty()) null else trimmedId
                        var seriesTitle = label
                        // When tvg-id is empty or equals YoutubeIds.fromUrl(url), the series title
                        // falls back to the group title, or stays the label when there is no group
                        // title.
                        if (videoId != null && videoId != YoutubeIds.fromUrl(url)) {
                            // Videos of one channel share the title parsed from the first entry seen
                            seriesTitle = youtubeCache.getOrPut(videoId) { TitleParser.parseEpisode(label).title }
                        } else if (title != null) {
                            seriesTitle = title
                        }
                        val k2 = TitleKeys.normalize(seriesTitle)
                        // Episode numbers are a running count per normalized series title, always
                        // in season 1, so the third video under one title becomes episode 3.
                        val sum = youtubeCounts.merge(k2, 1) { old, one -> old + one }
                        val num = sum!!
                        EpisodeInfo(seriesTitle, 1, num)
                    } else {
                        TitleParser.parseEpisode(label)
                    }
                    val mk = TitleKeys.normalize(ep.title)
                    // Series are cached per category and normalized title, so equal titles in
                    // different categories become separate series.
                    val mediaKey = TrackIndexPair(taggedName, mk)
                    val cache = seriesCache
                    val cached = cache[mediaKey]
                    val seriesId: String
                    if (cached == null) {
                        val gSeries = seriesNameResolver.resolve(null, ep.title, taggedName)
                        val logoTag1 = c["tvg-logo"] as String?
                        val logo = logoTag1?.takeIf { !it.isBlank() }
                        // Read before the cache insert below, so it is the zero-based ordinal of
                        // this series among those created so far.
                        val size = cache.size
                        val blob = CoroutineOwner.extractMetadata(channel)
                        val series = SeriesRecord(
                            gSeries,
                            taggedName,
                            ep.title,
                            null,
                            null,
                            logo,
                            gSeries,
                            size,
                            null,
                            null,
                            null,
                            blob,
                            isYoutube,
                            1792,
                        )
                        batchSink.saveSeries(series)
                        // Caching only after saveSeries means later episodes of this title reuse
                        // gSeries without saving the series again.
                        cache[mediaKey] = gSeries
                        seriesId = gSeries
                    } else {
                        seriesId = cached
                    }
                    val outDisplayName = if (isYoutube) {
                        val eqGroup = c["tvg-id"] as String?
                        val epgKeyYt = if (eqGroup == null || eqGroup.isBlank()) null else eqGroup
                        episodeNameResolver.resolve(epgKeyYt, label, seriesId)
                    } else {
                        // Non-YouTube episodes pass a "season x episode label" string, e.g. season
                        // 2, episode 5 and label "Pilot" give "2x5 Pilot".
                        val combined = "${ep.season}x${ep.episode} $label"
                        episodeNameResolver.resolve(null, combined, seriesId)
                    }
                    val season = ep.season
                    val number = ep.episode
                    val duration = channel.duration
                    val logoTag_ = c["tvg-logo"] as String?
                    val logo_ = logoTag_?.takeIf { !it.isBlank() }
                    val urls_ = CoroutineOwner.buildSources(channel.extraUrls)
                    val sp_ = StreamSource(ContentType.SERIES, url, null, headers, channel.options, urls_, 4)
                    val episode = EpisodeEntry(
                        outDisplayName,
                        season,
                        number,
                        label,
                        duration,
                        null,
                        logo_,
                        sp_,
                    )
                    batchSink.pendingEpisodes.add(TrackIndexPair(seriesId, episode))
                    // Episodes are buffered on the saver and written together once the buffer
                    // reaches batchSize; fewer than that stay in pendingEpisodes.
                    if (batchSink.pendingEpisodes.size >= batchSink.batchSize) {
                        batchSink.flushEpisodes()
                    }
                }
            }

            // Progress is reported every 250 processed entries
            val processed = ++processedCounter.count
            // The counter is pre-incremented and subscription-info entries never reach it, so
            // reports fall on the 250th, 500th and later imported entries.
            if (processed % 250 == 0) {
                val bytes = readProgress.bytesRead.get()
                val total = downloadState.totalBytes
                progressReporter(ProgressUpdate(processed, bytes, total))
            }
        }
    }
}
