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

// kcore: parseDateToEpochMillis (an XMLTV time in epoch milliseconds) is ComposeUiKt's, the first
// commit's one definition.
