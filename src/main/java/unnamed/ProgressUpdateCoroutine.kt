/*
 * Writes import progress to the store's database and then, for a successful playlist result that
 * carries EPG data, writes a ready record. invokeSuspend reads its counts from resultHolder and
 * its store from workerRepository.api. create and invoke both copy every constructor value into a
 * fresh instance that starts at label 0.
 */
package unnamed

import unnamed.ContentProvider as ImportStateStore
import unnamed.DatabaseRuns as ProgressListener
import unnamed.Success as SuccessResult

import java.time.Instant

class ProgressUpdateCoroutine(
    val workerRepository: PlaylistImporter,
    val startTime: Long,
    val runAttemptCount: Int,
    val resultHolder: ContentBatchSaver,
    val workSpec: ImportResult,
    continuation: Continuation2?,
) : ContinuationImpl2(1, continuation), Invocable1 {
    /**
     * A value of 0 means the progress record is still unwritten. It becomes 1 before the write, so
     * a resumed call goes straight to the ready step.
     */
    private var label: Byte = 0
    override fun create(continuation: Continuation2?, obj: Any?): Continuation2 =
        ProgressUpdateCoroutine(workerRepository, startTime, runAttemptCount, resultHolder, workSpec, continuation)

    override suspend fun invoke(obj: Any?): Any? {
        return ProgressUpdateCoroutine(workerRepository, startTime, runAttemptCount, resultHolder, workSpec, obj as Continuation2?).invokeSuspend(Unit)
    }

    override suspend fun invokeSuspend(obj: Any?): Any? {
        val worker: PlaylistImporter = workerRepository
        if (label == 0.toByte()) {
            val store: ImportStateStore = worker.api
            val i2: Int = resultHolder.batchSize.toInt()
            val savedCount: Int = resultHolder.savedCount
            val totalCount: Int = resultHolder.totalCount
            val currentTimeMillis: Long = System.currentTimeMillis()
            label = 1.toByte()
            ProgressListener.runIn(store.database, false, true, ProgressInfo(runAttemptCount, i2, savedCount, totalCount, store, ProviderStatus.READY, currentTimeMillis, startTime))
        }
        // This throws ClassCastException unless workSpec is a Success whose payload is a
        // PlaylistPayload. With no EPG info, nothing more is written and null is returned.
        val payload = (workSpec as SuccessResult).payload as PlaylistPayload
        val epgInfo: EpgInfo = payload.epgInfo ?: return null
        val timestamp: Instant? = epgInfo.timestamp
        // A missing timestamp is passed on as null rather than as zero.
        val uiVal = if (timestamp != null) timestamp.toEpochMilli() else null
        ProgressListener.runIn(worker.api.database, false, true, ReadyInfo(uiVal, epgInfo.count, epgInfo.text, startTime))
        return Unit
    }
}
