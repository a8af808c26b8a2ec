/*
 * Fetches a gzip-compressed XMLTV guide from the stub server through FileSizeLoader and parses it
 * with GuideSource in a one-day window starting at 08:00 UTC. Channels and programmes are
 * collected through two callbacks. The test checks the one channel with its icon, which programmes
 * are kept, how long each lasts, and the returned stats.
 */
package unnamed

import android.app.Application
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideParseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private val guide = """
        <?xml version="1.0" encoding="UTF-8"?>
        <tv>
          <channel id="one.tv"><display-name>One</display-name><icon src="http://127.0.0.1/one.png"/></channel>
          <programme channel="one.tv" start="20250101060000 +0000" stop="20250101070000 +0000"><title>Early</title></programme>
          <programme channel="one.tv" start="20250101100000 +0100" catchup-id="x"><title>News</title><desc>Today</desc></programme>
          <programme channel="one.tv" start="20250101100000 +0000" stop="20250101110000 +0000"><title>Sport</title></programme>
          <programme channel="one.tv" start="20250101100000 +0000" stop="20250101103000 +0000"><title>Sport</title></programme>
          <programme channel="one.tv" start="20250101120000 +0000"><title>Last</title></programme>
        </tv>
    """.trimIndent()

    @Test
    fun gzippedGuideFromTheServerGivesChannelsAndProgrammesInTheWindow() = runBlocking {
        // The guide's bytes are compressed here and served unchanged as binary, so the fetch and
        // parse path has to handle gzip.
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(guide.toByteArray()) } }
        IptvStubServer().use { server ->
            server.binaries["/xmltv.php"] = zipped.toByteArray()
            // The cast to Success fails the test if the fetch returns anything else.
            val response = (FileSizeLoader(context, OkHttpClient(), Dispatchers.IO).fetch(server.base + "/xmltv.php", emptyMap()) as Success).value
            val channels = ArrayList<CacheEntry2>()
            val programmes = ArrayList<ProgrammeEntry>()
            // The window runs from 08:00 UTC for one day. Early, at 06:00 to 07:00, ends before
            // it, while News at 10:00 +0100 is 09:00 UTC and ends at Sport's 10:00 start.
            val start = parseDateToEpochMillis("20250101080000 +0000", 0)!!
            // use closes the response once parsing is done, whether or not parsing throws.
            val stats = response.use {
                GuideSource(ByteConfig(9), 0).parseGuide(it.stream, start, start + 86_400_000L, 0, { c -> channels += c }, { p -> programmes += p })
            }
            // The icon's src attribute becomes the entry's third field.
            assertEquals(listOf(CacheEntry2("one.tv", listOf("One"), "http://127.0.0.1/one.png")), channels)
            // "Early" ends before the window; "News" (09:00 UTC) takes the next start on its channel as
            // its stop, a repeat of the last start is left out, and "Last" lasts one hour.
            assertEquals(listOf("News" to 3_600_000L, "Sport" to 3_600_000L, "Last" to 3_600_000L), programmes.map { it.title to it.stop - it.start })
            assertEquals(GuideStats(1, 3, 1, 0, 1), stats)
        }
    }
}
