package unnamed

import com.lorreza.skyiptv.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Корутина для [MainActivity]: вариант 0 и 1 вызывают update(true/false),
 * остальные — sync().
 */
class ActivityEngageCoroutine(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used. Every variant other than 0 and 1, including negative
        // bytes, runs sync().
        when (variant) {
            0.toByte() -> activity.coordinator().update(true)
            1.toByte() -> activity.coordinator().update(false)
            else -> activity.coordinator().sync()
        }
    }
}

// The job's coordinator is the activity's cloud backup: sync() on a return from the background,
// update(on) switches automatic backup.
private fun MainActivity.coordinator(): CloudBackupManager = getCloudBackup()

private suspend fun CloudBackupManager.update(enabled: Boolean) = setAutoBackup(enabled)
