package unnamed

import android.content.Context
import java.io.File
import unnamed.pairs.BackupSection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads from the app's files, merged by R8 (leading mode), run on the IO dispatcher by SuspendTask
 * kind 16 for the settings' storage rows: 8 measures the cache and the databases, giving the pair
 * (BackupSection) of the cache's bytes, null when its folder cannot be read, and the bytes of the
 * files in the databases folder (the app's Room database and WorkManager's, with their journals).
 */
class ContextLoadTask(
    @JvmField val mode: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val context: Context?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private fun load(): Any? = when (mode.toInt()) {
        8 -> {
            val context = context!!
            val cacheBytes = runCatching { sizeOf(context.cacheDir) }.getOrNull()
            val databases = context.getDatabasePath("sky.db").parentFile
            val databaseBytes = databases?.listFiles()?.sumOf { if (it.isFile) it.length() else 0L } ?: 0L
            BackupSection(cacheBytes, databaseBytes)
        }
        else -> throw UnsupportedOperationException("ContextLoadTask mode $mode has no caller")
    }

    /** The bytes of the files under [file]. */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) (file.listFiles() ?: throw IllegalStateException("cannot list ${file.path}")).sumOf { sizeOf(it) } else file.length()
}
