/*
 * Checks that a stored movie and a stored series of the provider come back from the graph's stream
 * loader as featured titles, movie first and then series. Each id is made from the kind and the
 * row id. The genre text is split into a list with repeats dropped, the running time is given in
 * minutes, and a missing poster stays null.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home's featured titles (StreamLoader) of a user without premium: the active provider's stored movies and series. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class FeaturedTitlesTest {
    @Test
    fun storedMovieAndSeriesBecomeFeaturedTitlesWithTheirDetails() = runBlocking {
        val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
        // Rows are inserted with plain SQL, so these two are the only titles the loader can find.
        runDbSuspending(graph.databaseProvider.get(), false, true) { c ->
            c.exec("INSERT INTO provider (id, name, type, sourceKey, displayAddress, createdAt, status) VALUES (1, 'TV', 'M3U', 'k1', 'host', 1, 'READY')")
            c.exec(
                "INSERT INTO movie (id, providerId, generation, stableKey, remoteId, name, normalizedName, sortIndex, genre, durationSeconds, posterUrl) " +
                    "VALUES (5, 1, 0, 'm5', '5', 'Heat', 'heat', 0, 'Drama, Crime/Drama', 5430, 'http://img/heat.jpg')",
            )
            c.exec("INSERT INTO series (id, providerId, generation, stableKey, remoteId, name, normalizedName, sortIndex, genre) VALUES (7, 1, 0, 's7', '7', 'Dark', 'dark', 0, 'Mystery')")
        }
        val titles = graph.streamLoader().load()
        // 5430 seconds is 90.5 minutes, shown as 91. "Drama, Crime/Drama" is split on commas and
        // slashes and its repeated Drama is dropped.
        assertEquals(
            listOf(
                StreamEntry("MOVIE5", "http://img/heat.jpg", false, "Heat", null, null, 91, null, listOf("Drama", "Crime")),
                StreamEntry("SERIES7", null, true, "Dark", null, null, null, null, listOf("Mystery")),
            ),
            titles,
        )
    }
}
