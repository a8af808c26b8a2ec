package unnamed

/**
 * A provider sync as the home screen's banner shows it: idle, connecting, parsing with its counts,
 * saving, or failed (LoadingSync).
 */
sealed class ProgressSyncState

/** A sync state without data (idle, connecting, saving). */
class SyncStep internal constructor(private val name: String) : ProgressSyncState() {
    override fun toString(): String = name
}

/** The sync states without data. */
object SyncStates {
    @JvmField val IDLE: ProgressSyncState = SyncStep("IDLE")
    @JvmField val CONNECTING: ProgressSyncState = SyncStep("CONNECTING")
    @JvmField val SAVING: ProgressSyncState = SyncStep("SAVING")
}

/** Parsing: items parsed of total (when known), bytes processed of size (when known). */
class SyncParsing(
    @JvmField val parsed: Int,
    @JvmField val total: Int?,
    @JvmField val processed: Long,
    @JvmField val size: Long?,
) : ProgressSyncState()

/** The sync failed; the banner offers a retry. */
class LoadingSync : ProgressSyncState()

/** Why a sync failed, in the order of the banner's texts (home_sync_failed_*). */
enum class SyncFailureReason { AUTH, EXPIRED, DISABLED, NOT_FOUND, TIMEOUT, UNREACHABLE, SERVER, OFFLINE, INVALID, STORAGE, FILE, UNSUPPORTED }

/** The sync failed for [reason]; the banner names it and offers a retry. */
class SyncFailure(@JvmField val reason: SyncFailureReason) : ProgressSyncState()
