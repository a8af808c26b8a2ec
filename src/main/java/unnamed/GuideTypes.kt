package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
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

private val xmltvDate = DateTimeFormatter.ofPattern("yyyyMMddHHmmss[ Z]")

/**
 * An XMLTV time ("20240101120000 +0100") in epoch milliseconds, moved by [offsetSeconds]; a time
 * without a zone is UTC. Null when unparsable.
 */
fun parseDateToEpochMillis(text: String?, offsetSeconds: Int): Long? {
    val value = text?.trim()?.takeIf { it.length >= 14 } ?: return null
    return try {
        val withZone = if (value.length > 14) value else "$value +0000"
        OffsetDateTime.parse(withZone, xmltvDate).toInstant().toEpochMilli() + offsetSeconds * 1000L
    } catch (e: DateTimeParseException) {
        null
    }
}
