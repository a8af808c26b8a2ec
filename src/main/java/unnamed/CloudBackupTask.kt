package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Syncs the cloud backup: at start (kind 2) and when the activity stops (kind 0); kind 1 restores the offered backup. */
class CloudBackupTask(
    private val manager: CloudBackupManager,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0, 2 -> manager.sync()
            1 -> manager.acceptOffer()
            else -> throw AssertionError(kind)
        }
    }
}
