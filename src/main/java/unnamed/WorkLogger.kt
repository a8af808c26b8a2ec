package unnamed

import androidx.work.Logger

/** WorkManager's logger under the name the code calls. */
object WorkLogger {
    @JvmStatic fun get(): Logger = Logger.get()
}
