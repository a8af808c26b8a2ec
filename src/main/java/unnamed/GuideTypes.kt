package unnamed

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

// The XMLTV guide parser's types (GuideSource.parseGuide).

/** A guide channel: its XMLTV id, display names and icon. */
data class CacheEntry2(val id: String, val displayNames: List<String>, val iconUrl: String?)

/** A guide programme; [stop] is Long.MIN_VALUE while unknown. */
data class ProgrammeEntry(
    val channelId: String,
    val start: Long,
    val stop: Long,
    val title: String,
    val subTitle: String?,
    val desc: String?,
    val category: String?,
    val hasCatchup: Boolean,
) {
    fun withStop(stop: Long) = copy(stop = stop)
}

data class GuideStats(val channels: Int, val programmes: Int, val outOfWindow: Int, val dropped: Int, val duplicates: Int)

typealias CacheEntryLoader = suspend (CacheEntry2) -> Unit
typealias ItemBatchCollector = suspend (ProgrammeEntry) -> Unit

/** A pull parser without namespaces (GuideSource's parser source, ByteConfig mode 9). */
fun ByteConfig.newParser(): XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()

/**
 * An XMLTV time in epoch milliseconds: 8, 10, 12 or 14 digits (yyyyMMdd[HH[mm[ss]]]), then a zone
 * ("Z", "UTC", "GMT", "+0100", "-05:30"); a time without a zone is local at [offsetMinutes]. Null
 * for blank text, another digit count, a field out of range or a suffix it cannot read. The same
 * reading as ComposeUiKt.parseDateToEpochMillis (left out with its screens): drop this copy when
 * that file comes into the build.
 */
fun parseDateToEpochMillis(text: String?, offsetMinutes: Int): Long? {
    val value = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val digits = value.takeWhile { it.isDigit() }
    if (digits.length !in setOf(8, 10, 12, 14)) return null
    fun field(from: Int) = digits.drop(from).take(2).ifEmpty { "0" }.toInt()
    val time = runCatching {
        LocalDateTime.of(digits.take(4).toInt(), digits.substring(4, 6).toInt(), digits.substring(6, 8).toInt(), field(8), field(10), field(12))
    }.getOrNull() ?: return null
    val zone = value.substring(digits.length).trim().uppercase(Locale.ROOT)
    val offsetSeconds = when {
        zone.isEmpty() -> offsetMinutes * 60
        zone == "Z" || zone == "UTC" || zone == "GMT" -> 0
        zone[0] != '+' && zone[0] != '-' -> return null
        else -> {
            val hm = zone.substring(1).replace(":", "")
            if (hm.length !in setOf(2, 4) || hm.any { !it.isDigit() }) return null
            val hours = hm.take(2).toInt()
            val minutes = hm.drop(2).ifEmpty { "0" }.toInt()
            if (hours > 14 || minutes > 59) return null
            (hours * 3600 + minutes * 60) * (if (zone[0] == '-') -1 else 1)
        }
    }
    return time.toInstant(ZoneOffset.ofTotalSeconds(offsetSeconds)).toEpochMilli()
}
