/*
 * Sets the device up as a TV that may draw overlays and writes settings through the app graph's
 * holder. It then broadcasts boot completion to the app's own package and checks that no activity
 * was started.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** BOOT_COMPLETED on a TV through the manifest's BootReceiver: start on boot is a premium setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class BootStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startOnBootStaysOffWithoutPremium() = runBlocking {
        // Marks the device as having the leanback feature; the next line grants drawing over other
        // apps.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        ShadowSettings.setCanDrawOverlays(true)
        val settings = (Queries.componentOf(app) as AppGraph).holder()
        settings.update(object : ProgressListener {
            // The listener receives the current value as Any? and returns a copy built by
            // AppSettings.copy from it and these positional arguments.
            override fun invoke(value: Any?): Any? = AppSettings.copy(
                value as AppSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, true, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -67108865, 511,
            )
        })
        // setPackage limits the broadcast to this app, so only its own receivers get it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper is drained first. The thread then sleeps half a second for work started
        // off the main thread, and the looper is drained again to run anything that work posted
        // back.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The backend stand-in has no account, so premium is off and the app is not opened.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
