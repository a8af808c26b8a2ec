/*
 * Opens the Room database under Robolectric and checks three things. The schema version is right
 * and every table the invalidation tracker knows exists in sqlite_master. Channels inserted under
 * imported categories come back per category and for the whole provider. A favourite and a
 * playback position written through MediaRepository persist after the database is closed and
 * reopened. Each test starts from the instance built with the test object, and @After closes it.
 */
package com.lorreza.skyiptv.core.database

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CachedChannel
import unnamed.ContentType
import unnamed.MediaRepository
import unnamed.ParsedContent
import unnamed.ProviderRecord
import unnamed.ProviderStatus
import unnamed.ProviderType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkyDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private var db = open()

    /**
     * Each call builds a new instance on the named database file, so a second open sees what the
     * first one wrote.
     */
    private fun open() = Room.databaseBuilder(context, SkyDatabase::class.java, "sky.db").build()

    @After
    fun close() = db.close()

    @Test
    fun opensAtVersion9WithEveryTable() {
        val file = db.openHelper.readableDatabase
        assertEquals(9, file.version)
        val names = HashSet<String>()
        file.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { while (it.moveToNext()) names.add(it.getString(0)) }
        // The tracker's table list must be a subset of the real tables; the failure message prints
        // the names actually found.
        assertTrue(names.toString(), names.containsAll((db.invalidationTracker as unnamed.cn2).tables.toList()))
        // Exactly 23 tracked tables are expected, so adding or dropping an entity changes this
        // count.
        assertEquals(23, (db.invalidationTracker as unnamed.cn2).tables.size)
    }

    @Test
    fun importedChannelsAreListedByCategory() = runBlocking {
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "example.test", false, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        MediaRepository.replaceAll(db.watchHistoryDao(), providerId, arrayListOf(ParsedContent(providerId, "news", "News"), ParsedContent(providerId, "kids", "Kids")))
        // Categories are read back in the DAO's order, and the 1-based position of the one with
        // remote id news is used as its id. This holds only if ids were assigned 1 and 2 in that
        // order, and it gives 0 if news is missing. The kids category is then taken as news + 1.
        val news = db.epgDao().observeTables(providerId, unnamed.MediaType2.LIVE).first().indexOfFirst { it.remoteId == "news" } + 1L
        fun channel(key: String, name: String, category: Long, index: Int) = CachedChannel(0, providerId, 0, key, category, key, name, name.lowercase(),
            null, null, index + 1, null, null, null, null, null, null, null, null, null, index, null, null)
        // Sort indexes are inserted out of order: the second channel has index 0, so a list
        // ordered by index puts it first. The third channel goes into the next category.
        db.channelDao().insertAll(listOf(channel("b", "BBC", news, 1), channel("c", "CNN", news, 0), channel("k", "KiKA", news + 1, 2)))

        // As the channel screen's filters ask: one category, then all of the provider's channels.
        assertEquals(listOf("CNN", "BBC"), db.playbackDao().observeCategoryChannels(providerId, news).first().map { it.name })
        // A null category lists the provider's channels across both categories, still ordered by
        // index 0, 1, 2.
        assertEquals(listOf("CNN", "BBC", "KiKA"), db.playbackDao().observeCategoryChannels(providerId, null).first().map { it.name })
    }

    @Test
    fun favoriteAndProgressSurviveReopening() = runBlocking {
        // The first toggle adds the favourite at time 1000; its Boolean result is not checked
        // here.
        MediaRepository.toggleFavorite(db.watchHistoryDao(), "src-1", ContentType.MOVIE, "m1", 1000L)
        MediaRepository.storeProgress(db.watchHistoryDao(), "src-1", ContentType.MOVIE, "m1", 42_000L)
        // Closing and reopening on the same file shows the rows were written to the database file
        // and are not only held by the open instance.
        db.close()
        db = open()
        db.openHelper.readableDatabase.query("SELECT positionMs FROM playback_progress WHERE stableKey = 'm1'").use {
            assertTrue(it.moveToFirst())
            // The stored position is exactly the 42,000 ms passed to storeProgress, read straight
            // from playback_progress by stable key.
            assertEquals(42_000L, it.getLong(0))
        }
        // Toggling finds the stored favorite and removes it.
        assertFalse(MediaRepository.toggleFavorite(db.watchHistoryDao(), "src-1", ContentType.MOVIE, "m1", 2000L))
    }
}
