package unnamed

import androidx.lifecycle.ViewModel

/**
 * A view model that takes live channels out of the watch history (ClearHistoryAction launches its
 * ClearHistoryJob in its scope). No caller in this tree constructs ClearHistoryAction yet.
 */
open class HistoryScope(@JvmField val channels: ChannelRepository) : ViewModel() {
    /** Mode 1 removes the channel from the history; mode 2 clears its provider's live history. */
    suspend fun clearHistory(channelId: Long, mode: Int) {
        runDbSuspending(channels.db, false, true) { c ->
            if (mode == 1) {
                c.exec(
                    "DELETE FROM watch_history WHERE kind = 'LIVE' AND providerKey = (SELECT p.sourceKey FROM channel ch JOIN provider p ON p.id = ch.providerId WHERE ch.id = ?)" +
                        " AND stableKey = (SELECT stableKey FROM channel WHERE id = ?)",
                    channelId, channelId,
                )
            } else {
                c.exec(
                    "DELETE FROM watch_history WHERE kind = 'LIVE' AND providerKey = (SELECT p.sourceKey FROM channel ch JOIN provider p ON p.id = ch.providerId WHERE ch.id = ?)",
                    channelId,
                )
            }
        }
    }
}
