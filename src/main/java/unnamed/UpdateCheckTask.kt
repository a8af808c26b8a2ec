/*
 * Runs the start-up update check as a coroutine body. invoke picks the work by kind, and kind 12
 * runs check on the IO dispatcher with the target as the UpdateChecker. check fetches the version
 * file with the checker's OkHttp client and parses it into UpdateInfo. It compares that with the
 * installed package's longVersionCode and writes the checker's update flow only when the file is
 * newer. HTTP errors, IO errors and malformed JSON each end as a null result and a log line.
 */
package unnamed

import android.util.Log
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/** The update check that SkyApplication launches at start (kind 12). */
class UpdateCheckTask(
    private val kind: Byte,
    continuation: Continuation<*>?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind but 12 throws AssertionError, so a new kind needs its own branch here.
        when (kind.toInt()) {
            12 -> check(target as UpdateChecker)
            else -> throw AssertionError(kind)
        }
    }

    /**
     * Reads the version file ({"versionCode": n, "versionName": "..."}); a versionCode above the
     * installed one sets [UpdateChecker.update]. A missing or unreadable file leaves it unchanged.
     */
    private suspend fun check(checker: UpdateChecker) = withContext(Dispatchers.IO) {
        val url = BuildConfigValues.current.updateUrl
        val info = try {
            // execute() blocks, which is why check runs under Dispatchers.IO; use closes the
            // response on every path, the early null return included.
            checker.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.i("UpdateChecker", "no version file: HTTP ${response.code}")
                    // This leaves only the use block, so info becomes null and the installed
                    // version is still read and logged.
                    return@use null
                }
                val json = JSONObject(response.body!!.string())
                // getLong and getString throw JSONException for a missing or mistyped key, which
                // the catch below turns into null; {"versionCode": 42, "versionName": "1.4"} gives
                // UpdateInfo(42, "1.4").
                UpdateInfo(json.getLong("versionCode"), json.getString("versionName"))
            }
        } catch (e: IOException) {
            Log.i("UpdateChecker", "check failed: $e")
            null
        } catch (e: JSONException) {
            Log.i("UpdateChecker", "bad version file: $e")
            null
        }
        val context = checker.context
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        // With 41 installed, a file code of 42 sets update, while 41 or 40 leaves it as it was;
        // nothing here ever resets it to null.
        if (info != null && info.versionCode > installed) checker.update.value = info
        // update.value may hold a version set before this check even when info is null.
        Log.i("UpdateChecker", "installed $installed, available ${info?.versionCode}: update ${checker.update.value?.version}")
    }
}
