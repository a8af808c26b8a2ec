package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The kinds of playlist the onboarding form adds. */
enum class PlaylistSourceType { M3U_URL, M3U_FILE, XTREAM }

/**
 * The view model of the playlist onboarding steps (M3U by URL or file, Xtream account): the form's
 * fields and the save through the graph's PlaylistSaver (checks, the subscription, its first sync).
 * [saved] tells the screen the new provider's id.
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

    /** Saves the form as a playlist of [type] through PlaylistSaver, which checks it first. */
    fun submit(type: PlaylistSourceType) {
        val form = state.value
        if (form.signingIn) return
        val source: PlaylistSource = when (type) {
            PlaylistSourceType.M3U_URL -> UrlSourceConfig(form.url, form.epgUrl, form.userAgent)
            PlaylistSourceType.M3U_FILE -> ArchiveSource(form.fileUri.orEmpty(), form.selectedFile.orEmpty(), form.epgUrl, form.userAgent)
            PlaylistSourceType.XTREAM -> XtreamSource(form.serverUrl, form.username, form.password, form.epgUrl, form.userAgent)
        }
        state.update { it.copy(errors = PlaylistErrors(), failure = null, signingIn = true) }
        viewModelScope.launch {
            // Allowing plain HTTP in the form is the saver's retry: HTTP addresses then pass.
            val result = try {
                graph.playlistSaver.savePlaylist(form.name, source, form.httpAllowed)
            } catch (e: Exception) {
                PlaylistSaveError(AppError.Storage(e.message))
            }
            when (result) {
                is InvalidPlaylist -> state.update {
                    val v = result.validation
                    it.copy(signingIn = false, errors = PlaylistErrors(v.sourceError, v.epgError, v.usernameError, v.passwordError))
                }
                is PlaylistSaveError -> state.update { it.copy(signingIn = false, failure = result.error) }
                is Saved -> {
                    state.update { it.copy(signingIn = false) }
                    savedIds.send(result.id)
                }
                else -> state.update { it.copy(signingIn = false) }
            }
        }
    }
}
