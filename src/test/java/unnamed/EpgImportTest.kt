/*
 * Imports XMLTV guides through EpgRepository2 from a stub server into an in-memory Room database.
 * The first test imports a one-channel M3U playlist and registers a guide URL as the provider's
 * EPG source. It then loads three guides in turn, matches the channel by hand and reads the
 * programmes back. The second test checks how a start time without a zone is shifted by the
 * source's offset. source() rereads the epg_source row before each load, so each load gets the
 * current active generation.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgImportTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, SkyDatabase::class.java).build()
    private val server = IptvStubServer()
    private val secrets = SecretStore(context, Dispatchers.IO)
    private val http = FileSizeLoader(context, OkHttpClient(), Dispatchers.IO)
    private val repository = EpgRepository2(db, ApiConfig(db), secrets, http, SettingsRepository(context), UrlSanitizer { emptySet<String>() }, Dispatchers.IO)
    /**
     * This is the start of every test window, parsed at offset 0; windows run one or three days of
     * 86_400_000 ms from here.
     */
    private val start = parseDateToEpochMillis("20250101000000", 0)!!

    @After
    fun close() {
        db.close()
        server.close()
    }

    /**
     * The guide has one channel, "one.tv", and one programme per title. The i-th title runs 06:00
     * to 07:00 on day i + 1, so two titles fall on the first two days of the three-day window.
     */
    private fun guide(vararg titles: String) = "<tv><channel id=\"one.tv\"><display-name>One</display-name></channel>" +
        titles.mapIndexed { i, t -> "<programme channel=\"one.tv\" start=\"2025010${i + 1}060000\" stop=\"2025010${i + 1}070000\"><title>$t</title></programme>" }.joinToString("") + "</tv>"

    /**
     * A source entity is built from the first epg_source row's id, secretRef and active
     * generation, and its other fields are fixed; step() moves to that row.
     */
    private suspend fun source(): EpgSourceEntity = runDbWork(db, true, false) { c ->
        c.prepare("SELECT id, secretRef, activeGeneration FROM epg_source").use { it.step(); EpgSourceEntity(it.getLong(0), 1, it.getText(1), "", it.getLong(2).toInt(), null, null, null) }
    }

    @Test
    fun guideIsStoredAndReadBackForItsMatchedChannel() = runBlocking {
        server.files["/list.m3u"] = "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/live/1.ts\n"
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        val saver = ContentBatchSaver(db, db.movieDao(), providerId, 1, Dispatchers.IO)
        val playlist = M3uImportSource(UrlSourceConfig(server.base + "/list.m3u", null, null), http)
        // The playlist is loaded for every type it supports, through the same saver that finish
        // and the generation switch below complete.
        playlist.load(playlist.supportedPlaylistTypes, saver, ImportOptions {})
        saver.finish()
        db.movieDao().setActiveGeneration(providerId, 1)
        // The playlist's guide becomes the provider's EPG source, shown without its credentials (the
        // code hides its query separators, so all after the first sensitive name is one value).
        repository.replaceSources(providerId, listOf(XmltvSource(server.base + "/xmltv.php?username=user&password=pass", emptyMap())))
        assertEquals(server.base + "/xmltv.php?username=[REDACTED]", runDbWork(db, true, false) { c -> c.prepare("SELECT displayAddress FROM epg_source").use { it.step(); it.getText(0) } })
        server.files["/xmltv.php"] = guide("Old")
        // The "Old" guide is the first import, and it must succeed before it is replaced.
        assertEquals(Success(Unit), repository.loadGuide(source(), start, start + 3 * 86_400_000L))
        server.files["/xmltv.php"] = guide("News", "Film")
        assertEquals(Success(Unit), repository.loadGuide(source(), start, start + 3 * 86_400_000L))
        // A guide without channels or programmes is a parse failure and keeps the stored guide.
        server.files["/xmltv.php"] = "<tv></tv>"
        assertEquals(Failure(AppError.Parse("empty guide")), repository.loadGuide(source(), start, start + 3 * 86_400_000L))

        // The channel is matched to the guide channel by hand (its stable key).
        val channel = ChannelRepository(db).load(1)!!
        val epg = EpgRepository(db)
        // The guide channel "one.tv" is linked to the playlist channel's stable key under the
        // source's id as text.
        epg.refreshChannelSync(source().id.toString(), "one.tv", null, channel.stableKey)
        // first() takes the programmes currently stored for the window, one collected value.
        val programmes = epg.queryProgramsForChannels(providerId, listOf(channel.stableKey), start, start + 3 * 86_400_000L).first()
        // Only the last successful import is left: its generation is the active one.
        assertEquals(listOf("News", "Film"), programmes.map { it.title })
        // "Old" was imported first and "News" and "Film" second. Only generation 2 remaining shows
        // that the second import's rows replaced the first's, and the failed empty guide added
        // none.
        assertEquals(listOf(2), runDbWork(db, true, false) { c -> c.prepare("SELECT DISTINCT generation FROM epg_channel").use { s -> generateSequence { if (s.step()) s.getLong(0).toInt() else null }.toList() } })
    }

    @Test
    fun aTimeWithoutZoneIsReadAtTheSourcesOffsetInMinutes() = runBlocking {
        // Provider id 1 is given without any provider row; this test only reads the imported
        // programmes.
        repository.replaceSources(1, listOf(XmltvSource(server.base + "/xmltv.php", emptyMap())))
        server.files["/xmltv.php"] = "<tv><programme channel=\"a\" start=\"20250101060000\" stop=\"20250101070000\"><title>Local</title></programme>" +
            "<programme channel=\"a\" start=\"20250101080000 +0000\" stop=\"20250101090000 +0000\"><title>Zoned</title></programme></tv>"
        // The entity is copied with its last field set to 60, the offset in minutes that applies
        // to times given without a zone.
        val source = source().let { EpgSourceEntity(it.id, 1, it.secretRef, "", it.activeGeneration, null, null, 60) }
        assertEquals(Success(Unit), repository.loadGuide(source, start, start + 86_400_000L))
        // 06:00 at UTC+60 min is 05:00 UTC; a time with its own zone keeps it.
        val hour = 3_600_000L
        // "Zoned" is at 08:00 +0000 and stays at 8 hours past start, while "Local" moves back one
        // hour to 5.
        assertEquals(
            listOf("Local" to start + 5 * hour, "Zoned" to start + 8 * hour),
            runDbWork(db, true, false) { c -> c.prepare("SELECT title, startUtcMs FROM epg_program ORDER BY startUtcMs").use { s -> generateSequence { if (s.step()) s.getText(0) to s.getLong(1) else null }.toList() } },
        )
    }
}
