package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The watched-position keeper of a movie played in the YouTube player (CoroutineFunctions'
 * YoutubePlayer and saveProgress): c the scope its saves run in; save stores the position as the
 * other players do (VodRepository.savePosition), markWatched puts the movie on the watch history.
 */
class p37(private val vod: VodRepository, private val database: AppDatabase) : ViewModel() {
    @JvmField val c: CoroutineScope = viewModelScope

    suspend fun save(movieId: Long, positionMs: Long, durationMs: Long) {
        vod.savePosition(MediaType2.MOVIE, movieId, positionMs, durationMs)
    }

    suspend fun markWatched(movieId: Long) {
        runDbSuspending(database, false, true) { c ->
            val row = c.queryList(
                "SELECT p.sourceKey, m.stableKey FROM movie m JOIN provider p ON p.id = m.providerId WHERE m.id = ?", movieId,
            ) { it.getText(0) to it.getText(1) }.firstOrNull() ?: return@runDbSuspending
            c.exec(
                "INSERT OR IGNORE INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES (?, 'MOVIE', ?, ?, 0)",
                row.first, row.second, System.currentTimeMillis(),
            )
            c.exec(
                "UPDATE watch_history SET lastWatchedAt = ?, watchCount = watchCount + 1 WHERE providerKey = ? AND kind = 'MOVIE' AND stableKey = ?",
                System.currentTimeMillis(), row.first, row.second,
            )
        }
    }
}

/** Saves a movie's watched position (the trailer player's saveProgress). */
class o37(private val model: p37, private val id: Long, private val positionMs: Long, private val durationMs: Long, @Suppress("UNUSED_PARAMETER") continuation: Any?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) = model.save(id, positionMs, durationMs)
}

/** Kind 7: marks a movie watched (the trailer player's saveProgress, after two minutes or at the end). */
class nf(private val model: p37, private val id: Long, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) = model.markWatched(id)
}

/** A float state the screens make and read by g and write by h (the trailer player's time and duration, in seconds). */
class da4(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun g(): Float = floatValue

    fun h(value: Float) {
        floatValue = value
    }
}
