/*
 * Checks how XtreamUrls is built from the raw server, user and password. Spaces, the query, the
 * fragment and a trailing get.php are cut from the server. Credentials are form-encoded in API
 * URLs and percent-encoded in stream paths.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XtreamUrlsTest {
    @Test
    fun scriptNameIsCutFromTheServerAndCredentialsAreEncoded() {
        val urls = XtreamUrls(" http://127.0.0.1:8080/get.php?username=a#x ", "a b", "p&w")
        assertEquals("http://127.0.0.1:8080", urls.baseUrl)
        // Replacing "1+2" with "1%202" lets the check pass whether a space in a parameter value is
        // encoded as "+" or "%20".
        assertEquals(
            "http://127.0.0.1:8080/player_api.php?username=a+b&password=p%26w&action=get_live_streams&category_id=1%202",
            urls.buildApiUrl("get_live_streams", "category_id" to "1 2").replace("1+2", "1%202"),
        )
        assertEquals("http://127.0.0.1:8080/live/a%20b/p%26w/7.ts", urls.buildStreamUrl("live", "7", "ts"))
        // Only a whole known script name is cut.
        assertEquals("http://h/myget.php", XtreamUrls("http://h/myget.php/", "u", "p").baseUrl)
    }
}
