package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

/**
 * Checks the version file once per start (UpdateCheckTask); [update] then holds a newer version,
 * which the home screen shows on its settings button.
 */
class UpdateChecker(
    @JvmField val context: Context,
    @JvmField val client: OkHttpClient,
    @JvmField val scope: CoroutineScope,
) {
    // The running or finished check; SkyApplication starts one only while this is null.
    @JvmField var checkJob: Job? = null

    // A newer version than the installed one, or null.
    @JvmField val update = MutableStateFlow<UpdateInfo?>(null)
}

/** A newer version of the app, from the version file. */
class UpdateInfo(@JvmField val versionCode: Long, @JvmField val version: String)
