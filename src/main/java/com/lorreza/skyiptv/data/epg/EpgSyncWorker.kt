package com.lorreza.skyiptv.data.epg

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

/**
 * Refreshes the EPG sources of one provider (input "providerId"): periodically as
 * `epg-periodic-<id>` (EpgScheduler) and once after each playlist import (PlaylistImporter).
 * [sync] runs the refresh and tells whether it succeeded; a failed refresh is retried.
 */
class EpgSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val sync: suspend (Long) -> Boolean,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val providerId = inputData.getLong("providerId", -1L)
        if (providerId < 0) return Result.failure()
        return if (sync(providerId)) Result.success() else Result.retry()
    }

    companion object {
        @JvmField
        val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /** Refreshes the provider's guide now; a newer request replaces one still waiting. */
        @JvmStatic
        fun schedule(context: Context, providerId: Long) {
            val request = OneTimeWorkRequest.Builder(EpgSyncWorker::class.java)
                .setInputData(workDataOf("providerId" to providerId))
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("epg-sync-$providerId", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
