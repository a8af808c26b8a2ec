/*
 * Checks the startup update check against the stub server's version file. The companion writes
 * that file before the test runs, so the check that the application's onCreate starts finds
 * version 3.0. The test then removes the file, clears what the checker holds and calls onCreate
 * again, so a second check runs and must offer nothing.
 */
package unnamed

import com.lorreza.skyiptv.SkyApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The application as the manifest declares it: onCreate launches the startup jobs. */
@RunWith(RobolectricTestRunner::class)
class SkyApplicationStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun versionFile() {
            StubServer.shared().files["/download/version.json"] = """{"versionCode": 9, "versionName": "3.0"}"""
        }
    }

    @Test
    fun startupUpdateCheckOffersTheNewerVersionAndNothingWithoutTheFile() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as SkyApplication
        val checker = app.appSettings.updateChecker as UpdateChecker
        // Waits for the check that onCreate launched; otherwise the assertion could read the
        // update before the check has set it.
        checker.checkJob!!.join()
        assertEquals("3.0", checker.update.value?.version)

        // A start whose version file is missing offers nothing.
        StubServer.shared().files.remove("/download/version.json")
        // Both are reset so that a null afterwards comes from the new check, and the !! below
        // passes only if onCreate set a new job.
        checker.update.value = null
        checker.checkJob = null
        app.onCreate()
        checker.checkJob!!.join()
        assertNull(checker.update.value)
    }
}
