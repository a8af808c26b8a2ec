/*
 * Turns an archive source into a stored playlist and returns either a FailureOutcome or
 * SuccessOutcome(id). It builds an identity string for the source kind and hashes it with SHA-256.
 * It then rejects duplicates and full lists, and for file sources keeps read access. Next it
 * derives the type, host label and insecure flag, inserts the row, and stores the encoded secrets
 * under a key made from the new id. Every check that can reject the source runs before the insert,
 * so an early failure leaves nothing written.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.room.util.performSuspending
import com.lorreza.skyiptv.core.common.AppError
import java.net.URI
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Validates a new playlist source, stores it with its credentials and makes it active when no valid one is. */
class AddPlaylistCoroutine(
    private val source: ArchiveSource,
    private val operations: DefaultPlaylistOperations,
    private val playlistName: String,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val dao = operations.providerDao
        val settings = operations.settingsRepository
        // Identity of the source; its hash detects duplicates.
        val identity =
            when (source) {
                is UrlArchiveSource -> "m3u|" + SourceUrls.normalize(source.url)
                is FileArchiveSource -> "file|" + source.uri
                is XtreamArchiveSource -> "xtream|" + SourceUrls.normalize(source.serverUrl) + "|" + source.username
            }
        // The UTF-8 bytes are hashed, then each byte passes through ByteHexFormatter and the
        // pieces are joined with no separator into the stored hash string.
        val digest = MessageDigest.getInstance("SHA-256").digest(identity.toByteArray(Charsets.UTF_8))
        val hash = digest.joinToString("", transform = ByteHexFormatter(16))
        if (performSuspending(dao.database, true, false, HashExistsQuery(hash, 20)) as Boolean) {
            return FailureOutcome(AppError.Validation.DuplicateSource)
        }
        // The query result is read as a list, and ten or more entries rejects the source, so with
        // ten playlists present the eleventh is refused.
        if ((performSuspending(dao.database, true, false, PlaylistQuery(7)) as List<*>).size >= 10) {
            return FailureOutcome(AppError.Validation.TooManyPlaylists)
        }
        if (source is FileArchiveSource) {
            val kept =
                runCatching {
                    // Any throwable from the resolver is captured by runCatching rather than
                    // propagated, and a failure returns a Storage error before any row exists.
                    operations.contentResolver.takePersistableUriPermission(
                        Uri.parse(source.uri),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    )
                }
            if (kept.isFailure) {
                return FailureOutcome(AppError.Storage("File permission could not be kept"))
            }
        }
        val type =
            when (source) {
                is UrlArchiveSource, is FileArchiveSource -> PlaylistType.M3U
                is XtreamArchiveSource -> PlaylistType.XTREAM
            }
        val normalizer = operations.serverUrlNormalizer
        val host =
            when (source) {
                is UrlArchiveSource -> {
                    val normalized = normalizer.normalize(source.url)
                    normalized.substringAfter("://", normalized)
                }
                is FileArchiveSource -> source.displayName
                is XtreamArchiveSource -> {
                    val serverUrl = source.serverUrl
                    // Authority without any user info in front of '@'.
                    runCatching {
                        val rawAuthority = URI(serverUrl.trim()).rawAuthority
                        rawAuthority?.substringAfter('@', rawAuthority)
                    }.getOrNull() ?: serverUrl
                }
            }
        val insecure =
            when (source) {
                is UrlArchiveSource -> source.url.trim().startsWith("http://", true)
                is FileArchiveSource -> false
                is XtreamArchiveSource -> source.serverUrl.trim().startsWith("http://", true)
            }
        val position = (performSuspending(dao.database, true, false, PlaylistQuery(6)) as Number).toInt()
        // Id 0L lets the insert assign the key. The row starts as NOT_SYNCED, takes the queried
        // position and is stamped with the current time.
        val entity =
            PlaylistEntity(
                0L, playlistName, type, hash, host, insecure, SyncState.NOT_SYNCED, null, null, 0,
                position, System.currentTimeMillis(), null, null, 0, 0, 0, 0, null, null,
                null,
            )
        // The returned id is needed for the credential key, so the insert has to happen before
        // storing secrets.
        val id = (performSuspending(dao.database, false, true, PlaylistInsert(dao, entity, 0)) as Number).toLong()
        try {
            operations.credentialStore.store(
                DefaultPlaylistOperations.credentialKey(id),
                SourceSecrets.encode(source),
            )
        } catch (e: Exception) {
            // The playlist must not stay without its credentials.
            performSuspending(dao.database, false, true, PlaylistIdAction(id, 19))
            return FailureOutcome(AppError.Storage(e.javaClass.simpleName))
        }
        operations.cache.remember(id, source)
        // Only one snapshot of the settings is read.
        val activeId = settings.data.first().activePlaylistId
        // When activeId is null the lookup is skipped. Otherwise a null lookup result counts as a
        // missing active playlist, and the new id is written as active.
        val activeExists =
            activeId != null &&
                performSuspending(dao.database, true, false, PlaylistIdAction(activeId, dao, 18)) != null
        if (!activeExists) {
            settings.updateData(PlaylistIdAction(id, 20))
        }
        return SuccessOutcome(id)
    }
}
