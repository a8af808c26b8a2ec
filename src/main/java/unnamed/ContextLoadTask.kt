package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads from the app's files, merged by R8 (leading mode), run on the IO dispatcher by SuspendTask
 * kind 16 for the settings' storage rows: 8 measures the cache and the database, giving the pair
 * (cache bytes, database bytes); the cache size is null when its folder cannot be read.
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
            // The database with its journal files (sky.db, AppGraph's Room database).
            val database = context.getDatabasePath("sky.db")
            val databaseBytes = listOf(database, File(database.path + "-wal"), File(database.path + "-shm"), File(database.path + "-journal"))
                .sumOf { if (it.isFile) it.length() else 0L }
            Pair(cacheBytes, databaseBytes)
        }
        else -> throw UnsupportedOperationException("ContextLoadTask mode $mode has no caller")
    }

    /** The bytes of the files under [file]. */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) (file.listFiles() ?: throw IllegalStateException("cannot list ${file.path}")).sumOf { sizeOf(it) } else file.length()
}
