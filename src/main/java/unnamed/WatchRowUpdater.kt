/*
 * Pushes home-screen row data to the store for each collected value, chosen by mode. Mode 0
 * updates Watch Next, mode 1 updates continue watching through the store's executor, and other
 * modes update favourites. Null arguments become a null id and empty lists. Failures inside each
 * update are caught and logged as warnings rather than propagated.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WatchRowUpdater(
    scope: CoroutineScope,
    private val store: TvHomeSync,
    private val mode: Int,
) : FlowCollector<Any?> {
    suspend fun updateContinueWatching(args: Triple<Long?, List<*>?, List<*>?>?) {
        val error = runCatching {
            val repository = store.executor
            val tmdbId = args?.first
            val recentChannels = args?.second ?: emptyList<Any?>()
            val channelsMeta = args?.third ?: emptyList<Any?>()
            repository.publishContinueWatching(tmdbId, recentChannels, channelsMeta)
        }.exceptionOrNull()
        if (error != null) {
            Log.w("TvHome", "Google TV Continue watching not updated", error)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a Triple or null in modes 0 and 1, and a Pair or null
                // otherwise. Any other type throws ClassCastException here, outside runCatching,
                // so it is not logged.
                val args = value as Triple<Long?, List<*>?, List<*>?>?
                val error = runCatching {
                    val tmdbId = args?.first
                    val recentChannels = args?.second ?: emptyList<Any?>()
                    val channelsMeta = args?.third ?: emptyList<Any?>()
                    store.updateWatchNext(tmdbId, recentChannels, channelsMeta)
                }.exceptionOrNull()
                if (error != null) {
                    Log.w("TvHome", "Watch Next not updated", error)
                }
            }
            1 -> updateContinueWatching(value as Triple<Long?, List<*>?, List<*>?>?)
            else -> {
                val args = value as Pair<Long?, List<*>?>?
                val error = runCatching {
                    val tmdbId = args?.first
                    val favourites = args?.second ?: emptyList<Any?>()
                    store.updateFavourites(tmdbId, favourites)
                }.exceptionOrNull()
                if (error != null) {
                    Log.w("TvHome", "Favourites row not updated", error)
                }
            }
        }
    }
}
