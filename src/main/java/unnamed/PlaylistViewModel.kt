package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorreza.skyiptv.core.common.AppError
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The kinds of playlist the onboarding form adds. */
enum class PlaylistSourceType { M3U_URL, M3U_FILE, XTREAM }

/**
 * The view model of the playlist onboarding steps (M3U by URL or file, Xtream account): the form's
 * fields, their checks, and the save: the source goes to the SecretStore under a new key, a
 * provider row names it, and the provider's first sync is queued. [saved] tells the screen the new
 * provider's id.
 */
class PlaylistViewModel(private val graph: AppGraph) : ViewModel() {
    private val state = MutableStateFlow(PlaylistUiState())

    @JvmField val feed: StateFlow<PlaylistUiState> = state

    private val savedIds = Channel<Long>(Channel.BUFFERED)

    /** The id of each provider this form saved, once. */
    @JvmField val saved: Flow<Long> = savedIds.receiveAsFlow()

    fun onName(value: String) = state.update { it.copy(name = value) }

    fun onUrl(value: String) = state.update { it.copy(url = value, errors = it.errors.copy(source = null), failure = null) }

    fun onServerUrl(value: String) = state.update { it.copy(serverUrl = value, errors = it.errors.copy(source = null), failure = null) }

    fun onUsername(value: String) = state.update { it.copy(username = value, errors = it.errors.copy(username = null), failure = null) }

    fun onPassword(value: String) = state.update { it.copy(password = value, errors = it.errors.copy(password = null), failure = null) }

    fun onEpgUrl(value: String) = state.update { it.copy(epgUrl = value, errors = it.errors.copy(epgUrl = null)) }

    fun onUserAgent(value: String) = state.update { it.copy(userAgent = value) }

    /** The user accepted plain HTTP for this playlist. */
    fun allowHttp() = state.update { it.copy(httpAllowed = true, errors = it.errors.copy(source = null)) }

    /** The device has no document picker: the file step offers the URL instead. */
    fun onFilePickerUnavailable() = state.update { it.copy(filePickerUnavailable = true) }

    /** The document picker's answer: a content URI (null when cancelled), kept with a persisted read grant. */
    fun onFilePicked(uri: Uri?) {
        if (uri == null) return
        val resolver = graph.context.contentResolver
        val failure = runCatching { resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }.exceptionOrNull()
        val fileName = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment ?: uri.toString()
        state.update {
            it.copy(
                selectedFile = fileName, fileUri = uri.toString(), errors = it.errors.copy(source = null),
                failure = failure?.let { e -> AppError.Storage(e.message) },
            )
        }
    }

    /** Checks the form for [type] and, when it passes, saves the playlist. */
    fun submit(type: PlaylistSourceType) {
        val form = state.value
        if (form.signingIn) return
        viewModelScope.launch {
            val allowHttp = form.httpAllowed || graph.settingsProvider.get().settingsState.first().allowHttpProviders
            val source: PlaylistSource = when (type) {
                PlaylistSourceType.M3U_URL -> UrlSourceConfig(form.url.trim(), form.epgUrl.trimOrNull(), form.userAgent.trimOrNull())
                PlaylistSourceType.M3U_FILE -> ArchiveSource(form.fileUri.orEmpty(), form.selectedFile.orEmpty(), form.epgUrl.trimOrNull(), form.userAgent.trimOrNull())
                PlaylistSourceType.XTREAM -> XtreamSource(
                    form.serverUrl.trim().trimEnd('/'), form.username.trim(), form.password, form.epgUrl.trimOrNull(), form.userAgent.trimOrNull(),
                )
            }
            val errors = when (source) {
                is UrlSourceConfig -> PlaylistErrors(source = checkUrl(source.url, allowHttp), epgUrl = source.epgUrl?.let { checkUrl(it, allowHttp) })
                is ArchiveSource -> PlaylistErrors(
                    source = if (source.uri.isEmpty()) AppError.Validation.EmptyField.INSTANCE else null,
                    epgUrl = source.epgUrl?.let { checkUrl(it, allowHttp) },
                )
                is XtreamSource -> PlaylistErrors(
                    source = checkUrl(source.serverUrl, allowHttp),
                    epgUrl = source.epgUrl?.let { checkUrl(it, allowHttp) },
                    username = if (source.username.isEmpty()) AppError.Validation.EmptyField.INSTANCE else null,
                    password = if (source.password.isEmpty()) AppError.Validation.EmptyField.INSTANCE else null,
                )
            }
            if (errors.any()) {
                state.update { it.copy(errors = errors, failure = null) }
                return@launch
            }
            state.update { it.copy(errors = errors, failure = null, signingIn = true) }
            val result = runCatching { save(form.name, source, allowHttp) }
            state.update { it.copy(signingIn = false, failure = result.exceptionOrNull()?.let { e -> AppError.Storage(e.message) } ?: result.getOrNull() as? AppError) }
            (result.getOrNull() as? Long)?.let { savedIds.send(it) }
        }
    }

    /** Stores the source and its provider row and queues the first sync; the new id, or the AppError that stopped it. */
    private suspend fun save(name: String, source: PlaylistSource, allowHttp: Boolean): Any {
        val database = graph.databaseProvider.get()
        val address = when (source) {
            is UrlSourceConfig -> source.url
            is ArchiveSource -> source.fileName
            is XtreamSource -> source.serverUrl
        }
        val type = if (source is XtreamSource) ProviderType.XTREAM else ProviderType.M3U
        val existing = runDbSuspending(database, true, false) { c ->
            c.queryList("SELECT displayAddress, type FROM provider") { it.getText(0) to it.getText(1) }
        }
        if (existing.size >= MAX_PLAYLISTS) return AppError.Validation.TooManyPlaylists.INSTANCE
        if (existing.any { it.first == address && it.second == type.name }) return AppError.Validation.DuplicateSource.INSTANCE
        val displayName = name.trim().ifEmpty {
            if (source is ArchiveSource) source.fileName.substringBeforeLast('.') else Uri.parse(address).host ?: address
        }
        val key = "source-" + UUID.randomUUID()
        graph.secretStoreProvider.get().storeString(key, SourceEncoder.encode(source))
        val insecure = allowHttp && address.startsWith("http://", ignoreCase = true)
        val id = database.movieDao().insert(
            ProviderRecord(
                0, displayName, type, key, address, insecure, ProviderStatus.NOT_SYNCED, null, null, 0, existing.size,
                System.currentTimeMillis(), null, null, 0, 0, 0, 0, null, null, null,
            ),
        )
        graph.syncSchedulerProvider.get().schedule(id)
        return id
    }

    companion object {
        const val MAX_PLAYLISTS = 10

        private fun String.trimOrNull(): String? = trim().takeIf { it.isNotEmpty() }

        /** A playlist or guide address: http or https with a host; plain http only when allowed. */
        fun checkUrl(value: String, allowHttp: Boolean): AppError.Validation? {
            val text = value.trim()
            if (text.isEmpty()) return AppError.Validation.EmptyField.INSTANCE
            val scheme = text.substringBefore("://", "").lowercase()
            if (scheme.isEmpty()) return AppError.Validation.MissingScheme.INSTANCE
            if (scheme != "http" && scheme != "https") return AppError.Validation.UnsupportedScheme.INSTANCE
            if (Uri.parse(text).host.isNullOrEmpty()) return AppError.Validation.InvalidUrl.INSTANCE
            if (scheme == "http" && !allowHttp) return AppError.Validation.HttpNotAllowed.INSTANCE
            return null
        }
    }
}
