package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    private val stub = StubServer.shared()

    private fun check(): UpdateInfo? = runBlocking {
        val checker = UpdateChecker(RuntimeEnvironment.getApplication(), OkHttpClient(), CoroutineScope(Dispatchers.IO))
        checker.scope.launch(block = UpdateCheckTask(12, null, checker)).join()
        checker.update.value
    }

    @Test
    fun newerVersionInTheVersionFileIsOffered() {
        stub.files["/download/version.json"] = """{"versionCode": 7, "versionName": "2.0"}"""
        assertEquals("2.0", check()?.version)
    }

    @Test
    fun missingVersionFileOffersNothing() {
        stub.files.remove("/download/version.json")
        assertNull(check())
    }
}
