/*
 * Checks that settings written through SettingsRepository survive a simulated restart. A fresh
 * repository starts at the defaults and one update changes four fields. After DataStore's
 * process-wide record of open files is cleared, a second repository reads those fields back while
 * untouched fields keep their defaults.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun changedSettingsAreReadAfterRestart() = runBlocking {
        val before = SettingsRepository(context)
        assertEquals(AppSettings(), before.settingsState.first())
        // A clear bit takes the new value: theme, active provider, grid columns and custom DNS change.
        before.update(SettingsChange {
            // The first mask clears bits 0, 4 and 23, and the second clears bit 7 of 511, giving
            // the four changed values checked below.
            AppSettings.copy(it as AppSettings, ThemeMode.LIGHT, null, null, null, 7L, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 8, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false,
                null, null, "9.9.9.9", null, (1 or 16 or (1 shl 23)).inv(), 511 and 128.inv())
        })

        // A new process: the set of files with an active DataStore starts empty.
        val activeFiles = Class.forName("androidx.datastore.core.okio.OkioStorage").getDeclaredField("activeFiles")
        activeFiles.isAccessible = true
        (activeFiles.get(null) as MutableSet<*>).clear()
        val after = SettingsRepository(context).settingsState.first()
        assertEquals(ThemeMode.LIGHT, after.themeMode)
        assertEquals(7L, after.activeProviderId)
        assertEquals(8, after.vodGridColumns)
        assertEquals("9.9.9.9", after.customDns)
        assertEquals(AppSettings().accent, after.accent)
        assertNull(after.preferredAudioLanguage)
    }
}
