package com.lorreza.skyiptv.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Imports one provider's playlist again (input "providerId"), enqueued by PlaylistSyncScheduler as
 * `playlist-sync-<id>`. [sync] runs the import and tells whether it succeeded; a failed import is
 * retried with the request's backoff.
 */
class PlaylistSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val sync: suspend (Long) -> Boolean,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val providerId = inputData.getLong("providerId", -1L)
        if (providerId < 0) return Result.failure()
        return if (sync(providerId)) Result.success() else Result.retry()
    }
}
