/*
 * Checks how catch-up requests become playable URLs. Each case builds an ArchiveRequest from a
 * stream URL, a catch-up config and a start and end time. A builder resolves it at a fixed now
 * three hours after the start, and the test compares the resulting URL or expects Failure. Other
 * cases check which starts isExpired reports as inside the archive window, including a builder
 * made from an account source that adds the server's time zone and headers.
 */
package unnamed

import android.app.Application
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatchupUrlBuilderTest {
    private val builder = CatchupUrlBuilder()
    private val start = Instant.parse("2024-01-02T09:05:00Z")
    /**
     * Fixed instants keep every expected URL stable: the start is 09:05 UTC and now is three hours
     * later.
     */
    private val now = start.plus(Duration.ofHours(3))

    /**
     * Requests last 61 minutes by default, which is why the XC URL carries 61 and the index-mode
     * case passes 60 to get 3600 seconds.
     */
    private fun request(url: String, mode: String?, source: String? = null, days: Int? = null, minutes: Long = 61) =
        ArchiveRequest(StreamChannel(url, mapOf("User-Agent" to "x"), CatchupConfig(mode, source, days)), start, start.plus(Duration.ofMinutes(minutes)))

    /**
     * Unwraps a Success from resolve2 to the playback source's URL; a Failure makes the cast throw
     * and fails the test.
     */
    private fun url(r: ArchiveRequest) = ((builder.resolve2(r, now) as Success<*>).value as PlaybackSource).url

    @Test
    fun eachCatchupModeBuildsItsUrl() {
        // The mode string is padded and upper case yet still selects the XC form. The live segment
        // becomes timeshift, followed by user, password, duration in minutes, the start as
        // date:HH-MM and the stream file.
        assertEquals(
            "http://h:8080/timeshift/u/p/61/2024-01-02:09-05/123.ts",
            url(request("http://h:8080/live/u/p/123.ts", " XC ")),
        )
        // A 60 minute request puts the start in epoch seconds and 3600 into the index name and
        // keeps the query string.
        assertEquals(
            "http://h/ch/index-${start.epochSecond}-3600.m3u8?t=1",
            url(request("http://h/ch/index.m3u8?t=1", "flussonic", minutes = 60)),
        )
        // This mode replaces the index with timeshift_abs and the start seconds and switches to a
        // .ts file, with no duration.
        assertEquals(
            "http://h/ch/timeshift_abs-${start.epochSecond}.ts",
            url(request("http://h/ch/index.m3u8", "flussonic-ts")),
        )
        // A relative template resolves against the stream URL; {m} is the month, {M} the minute.
        assertEquals(
            "http://h/arch/2024-01-02/09-05.ts?d=61&e=10",
            url(request("http://h/live/ch.ts", null, "../arch/{utc:Y-m-d}/{H}-{M}.ts?d={duration:60}&e=\${(e)H}", minutes = 61)),
        )
        // The shift mode appends utc as the start and lutc as now, both in epoch seconds.
        assertEquals(
            "http://h/ch.ts?utc=${start.epochSecond}&lutc=${now.epochSecond}",
            url(request("http://h/ch.ts", "shift")),
        )
        // An unknown mode has no catch-up; a Flussonic URL that is neither HLS nor TS has no URL.
        assertTrue(builder.resolve2(request("http://h/ch.ts", "other", "?x"), now) is Failure)
        // The short mode fs reaches the same branch, so the .mp4 path yields Failure instead of a
        // URL.
        assertTrue(builder.resolve2(request("http://h/ch/video.mp4", "fs"), now) is Failure)
    }

    @Test
    fun archiveWindowIsClampedDays() {
        val old = ArchiveRequest(StreamChannel("http://h/c.ts", emptyMap(), CatchupConfig("shift", null, 45)), now.minus(Duration.ofDays(31)), now)
        // A 45 day setting is held to a 31 day window: isExpired returns true for a start 31 days
        // back, which is still in the archive.
        assertTrue(builder.isExpired(old, now))
        // One more day back, 32 days, is outside the window, so isExpired returns false.
        assertFalse(builder.isExpired(ArchiveRequest(old.channel, now.minus(Duration.ofDays(32)), now), now))
        // Without days the window is 7 days; a start equal to now is not in the archive yet.
        val week = StreamChannel("http://h/c.ts", emptyMap(), CatchupConfig("xc", null, null))
        // Without days the window falls back to seven days, so a start eight days back gives
        // false.
        assertFalse(builder.isExpired(ArchiveRequest(week, now.minus(Duration.ofDays(8)), now), now))
        assertFalse(builder.isExpired(ArchiveRequest(week, now, now.plusSeconds(60)), now))
    }

    @Test
    fun anXtreamChannelTakesItsAccountsTimeshiftUrl() {
        // The account's catalog source builds it from the credentials and the stream id, the start
        // in the server's time zone (UTC+1 in January), the source's and the channel's headers.
        val loader = FileSizeLoader(RuntimeEnvironment.getApplication(), OkHttpClient(), Dispatchers.IO)
        // The password contains a space, which appears as %20 in both the channel URL and the
        // expected timeshift path.
        val account = XtreamSource("http://h:8080", "u", "p w", null, "ua")
        // createResolver may return null, hence the !!; this builder is the resolver's own, not
        // the plain one held in the field.
        val builder = ArchiveIndex(loader).createResolver(account, "Europe/Berlin")!!.catchupUrlBuilder
        val channel = StreamChannel("http://h:8080/live/u/p%20w/123.ts", mapOf("Referer" to "r"), CatchupConfig("xtream", null, 2), "123")
        val r = ArchiveRequest(channel, start, start.plus(Duration.ofMinutes(61)))
        // With days set to 2, a start three hours back counts as inside the window and one three
        // days back does not.
        assertTrue(builder.isExpired(r, now))
        assertFalse(builder.isExpired(ArchiveRequest(channel, now.minus(Duration.ofDays(3)), now), now))
        val stream = (builder.resolve2(r, now) as Success<*>).value as PlaybackSource
        // The start is 09:05 UTC but appears as 10-05, because the path uses local time in the
        // server's zone.
        assertEquals("http://h:8080/timeshift/u/p%20w/61/2024-01-02:10-05/123.ts", stream.url)
        // The account's user agent and the channel's Referer are the only two header entries
        // expected.
        assertEquals(mapOf("User-Agent" to "ua", "Referer" to "r"), stream.headers)
    }
}
