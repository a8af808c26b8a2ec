package com.lorreza.skyiptv.data.subscription

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Checks the IPTV subscription of one provider (input "providerId") when its end is due; [check]
 * marks an ended subscription and posts the `subscription-ended` notice.
 */
class SubscriptionExpiryWorker(
    context: Context,
    params: WorkerParameters,
    private val check: suspend (Long) -> Unit,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val providerId = inputData.getLong("providerId", -1L)
        if (providerId < 0) return Result.failure()
        check(providerId)
        return Result.success()
    }
}
