/*
 * Validates, normalizes and stores a new playlist subscription, returning InvalidPlaylist,
 * PlaylistSaveError or Saved. Each check returns early, so nothing is written until fields pass,
 * the ten-playlist cap holds and any Xtream login succeeds; only then is a display name derived,
 * the subscription created, an added event recorded and a sync scheduled for the new id.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal class PlaylistSaver(
    private val repository: SubscriptionRepository,
    private val playlistStore: PlaylistStore,
    private val syncScheduler: SyncScheduler,
    private val remoteSource: XtreamLogin,
) {
    suspend fun savePlaylist(name: String, source: PlaylistSource, isRetry: Boolean): Any {
        // A retry always permits plain http; otherwise the stored insecure-HTTP setting decides,
        // read once from the settings flow.
        val allowHttp = isRetry || playlistStore.settings.first().allowInsecureHttp

        // A null or blank EPG URL is skipped rather than flagged; Xtream passwords are only
        // checked for emptiness, so a whitespace-only password passes while a blank username
        // fails.
        val validation = when (source) {
            is UrlSourceConfig -> PlaylistValidation(
                sourceError = validateUrl(source.url, allowHttp),
                epgError = source.epgUrl?.takeUnless { it.isBlank() }?.let { validateUrl(it, allowHttp) },
            )
            is ArchiveSource -> PlaylistValidation(
                sourceError = if (source.uri.isBlank()) AppError.Validation.EmptyField.INSTANCE else null,
                epgError = source.epgUrl?.takeUnless { it.isBlank() }?.let { validateUrl(it, allowHttp) },
            )
            is XtreamSource -> PlaylistValidation(
                sourceError = validateUrl(source.serverUrl, allowHttp),
                epgError = source.epgUrl?.takeUnless { it.isBlank() }?.let { validateUrl(it, allowHttp) },
                usernameError = if (source.username.isBlank()) AppError.Validation.EmptyField.INSTANCE else null,
                passwordError = if (source.password.isEmpty()) AppError.Validation.EmptyField.INSTANCE else null,
            )
        }
        val errors = listOf(
            validation.nameError,
            validation.sourceError,
            validation.epgError,
            validation.usernameError,
            validation.passwordError,
        )
        if (errors.any { it != null }) return InvalidPlaylist(validation)

        // With no emitted list the count is taken as zero; ten or more existing playlists blocks
        // the save, so nine saved still allows a tenth.
        if ((repository.playlists().firstOrNull()?.size ?: 0) >= 10) {
            return PlaylistSaveError(AppError.Validation.TooManyPlaylists.INSTANCE)
        }

        val normalized: PlaylistSource = when (source) {
            is UrlSourceConfig -> UrlSourceConfig(
                source.url.trim(),
                source.epgUrl.trimOrNull(),
                source.userAgent.trimOrNull(),
            )
            is ArchiveSource -> source.copy(
                epgUrl = source.epgUrl.trimOrNull(),
                userAgent = source.userAgent.trimOrNull(),
            )
            is XtreamSource -> source.copy(
                serverUrl = source.serverUrl.trim().trimEnd('/'),
                username = source.username.trim(),
                epgUrl = source.epgUrl.trimOrNull(),
                userAgent = source.userAgent.trimOrNull(),
            )
        }

        // Only Xtream sources are checked against the server before saving; a Failure aborts with
        // its error and nothing is stored.
        if (normalized is XtreamSource) {
            val check = withContext(remoteSource.dispatcher, XtreamLoginCheck(remoteSource, normalized, null))
            if (check is Failure) return PlaylistSaveError(check.error)
        }

        // Without a given name, fall back to the host of the URL or the file name without extension.
        var displayName = name.trim()
        if (displayName.isEmpty()) {
            // The fallback reads the raw source, not the normalized one, and uses the whole URL
            // when validation yields no ValidUrl host.
            displayName = when (source) {
                is UrlSourceConfig -> (UrlValidator.validate(source.url, true) as? ValidUrl)?.host ?: source.url
                is ArchiveSource -> source.fileName.substringBeforeLast('.')
                is XtreamSource -> (UrlValidator.validate(source.serverUrl, true) as? ValidUrl)?.host ?: source.serverUrl
            }
        }

        // Creation runs on the repository's IO context; a Failure returns early, so no event is
        // recorded and no sync is scheduled.
        val saved = withContext(repository.ioContext, CreateSubscriptionTask(normalized, repository, displayName, null))
        val id = when (saved) {
            is Success -> saved.value
            is Failure -> return PlaylistSaveError(saved.error)
        }

        val usesHttp = isRetry && when (source) {
            is UrlSourceConfig -> listOfNotNull(source.url, source.epgUrl)
            is ArchiveSource -> listOfNotNull(source.epgUrl)
            is XtreamSource -> listOfNotNull(source.serverUrl, source.epgUrl)
        }.any { it.trim().startsWith("http://", ignoreCase = true) }

        playlistStore.record(PlaylistAddedEvent(id, usesHttp))
        syncScheduler.schedule(id)
        return Saved(id)
    }

    companion object {
        /**
         * Turns null, empty or whitespace-only text into null and otherwise returns the trimmed
         * text.
         */
        fun String?.trimOrNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

        /** Возвращает [AppError.Validation] или `null` если всё в порядке. */
        fun validateUrl(value: String, isRetry: Boolean): AppError.Validation? =
            when (val r = UrlValidator.validate(value, isRetry)) {
                is UrlError -> r.error
                else -> null
            }
    }
}
