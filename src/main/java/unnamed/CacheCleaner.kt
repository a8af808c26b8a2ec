/*
 * Refreshes guide data for the sources a database query selects by maxAgeMillis. Each source is
 * loaded within a window running pastDays back to futureDays ahead. A failed load is logged to the
 * database by error class name. After all loads, a prune task runs on the IO dispatcher, old rows
 * are deleted in batches, and a recount is written back. The result is the new count, unless every
 * load failed.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CacheCleaner(
    private val owner: EpgRepository2,
    maxAgeMillis: Long
) {
    private val maxAgeMillis = maxAgeMillis

    suspend fun clean(): Any {
        val sources: List<EpgSource> =
            runOnDatabase(owner.database, true, false, LongQuery(maxAgeMillis, 21))
        // With no sources, the method returns OkResult(0) before any pruning or count write.
        if (sources.isEmpty()) {
            return OkResult(0)
        }

        val settings = owner.settingsStore.data.first()
        val now = System.currentTimeMillis()

        // For example, pastDays 2 gives cutoffPast = now - 172800000 ms.
        val cutoffPast = now - settings.pastDays * 86400000L
        val cutoffFuture = settings.futureDays * 86400000L + now

        var succeeded = 0
        var error: AppError? = null

        for (source in sources) {
            when (val result = owner.loadGuide(source, cutoffPast, cutoffFuture)) {
                is OkResult ->
                    succeeded = 1

                is Failure -> {
                    // Only the last failure's error is kept, so earlier errors are overwritten.
                    error = result.error
                    runOnDatabase(
                        owner.database, false, true,
                        ErrorWrite(error.javaClass.simpleName, source.id, 2)
                    )
                }
            }
        }

        withContext(owner.ioDispatcher, PruneTask(owner, maxAgeMillis, null))

        // delete in batches until nothing older than the cutoff is left
        do {
            val removed: Int = runOnDatabase(owner.database, false, true, LongQuery(cutoffPast, 27))
        } while (removed > 0)

        val count: Int = runOnDatabase(owner.database, true, false, LongQuery(maxAgeMillis, 28))
        runOnDatabase(owner.database, false, true, CountWrite(count, maxAgeMillis))

        // A single successful source is enough to return OkResult. Failure is returned only when
        // every load failed.
        if (succeeded == 0 && error != null) {
            return Failure(error)
        }
        return OkResult(count)
    }
}
