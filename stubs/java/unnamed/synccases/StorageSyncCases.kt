// Stand-ins: the names StorageSyncCoroutine uses. Nothing constructs a StorageSyncCoroutine (an
// earlier, merged form of a playlist sync; the built PlaylistImporter imports playlists on its own
// paths), so none of these is reached. The file imports them, so they shadow nothing elsewhere.
package unnamed.synccases

import androidx.compose.runtime.MutableState
import unnamed.ProviderStatus

private fun uncalled(): Nothing = throw UnsupportedOperationException("StorageSyncCoroutine, which nothing constructs")

enum class ImportStatus { STORAGE }
enum class ContentType { LIVE, VOD }
enum class StreamKind { LIVE, MOVIE, SERIES }
class ProgressSnapshot { companion object { @JvmField val IDLE = ProgressSnapshot() } }

class StatusStore(@JvmField val database: Any?) {
    suspend fun setState(playlistId: Long, status: ProviderStatus, message: String?): Unit = uncalled()
}

class RelatedMovieQuery {
    constructor(playlistId: Long, store: StatusStore, kind: Int)
    constructor(playlistId: Long, kind: Int)
}

suspend fun runDatabaseCall(database: Any?, readOnly: Boolean, inTransaction: Boolean, query: RelatedMovieQuery): Any? = uncalled()

class PlaylistSource
class PlaylistInfo { fun contentTypes(): Set<ContentType> = uncalled() }
class PlaylistStore { suspend fun get(playlistId: Long): PlaylistSource? = uncalled() }
class PlaylistResolver { suspend fun resolve(playlist: PlaylistSource, token: String?): PlaylistInfo = uncalled() }
class ImportEvents { fun publish(playlistId: Long, progress: ProgressSnapshot): Unit = uncalled() }
class SyncCounter(@JvmField var active: Int, @JvmField val state: MutableState<Boolean>)

class PlaylistImporter(
    @JvmField val statusStore: StatusStore, @JvmField val playlistStore: PlaylistStore, @JvmField val resolver: PlaylistResolver,
    @JvmField val events: ImportEvents, @JvmField val syncCounter: SyncCounter,
) {
    suspend fun updateStatus(playlistId: Long, status: ImportStatus, isTerminal: Boolean): Any? = uncalled()
    fun prepareSync(): Unit = uncalled()
    suspend fun runLocked(
        playlistId: Long, info: PlaylistInfo, playlist: PlaylistSource, kinds: Set<StreamKind>, count: Int, nextCount: Int, limit: Int?, expired: Boolean,
    ): Any? = uncalled()
    suspend fun finishSync(): Unit = uncalled()
}
