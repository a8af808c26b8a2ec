package unnamed

import com.lorreza.skyiptv.core.common.AppError

/** The field checks of the playlist form: one validation result per field, null when the field is fine. */
data class PlaylistErrors(
    @JvmField val source: AppError.Validation? = null,
    @JvmField val epgUrl: AppError.Validation? = null,
    @JvmField val username: AppError.Validation? = null,
    @JvmField val password: AppError.Validation? = null,
) {
    /** The Xtream step names the source check after its server address field. */
    @JvmField val serverUrl: AppError.Validation? = source

    fun any(): Boolean = source != null || epgUrl != null || username != null || password != null
}

/**
 * What the Xtream step of onboarding shows (ScreenContentLambda case 1): the account's fields, their
 * checks, whether plain HTTP was allowed, the last failure and whether a sign-in is running.
 */
open class PlaylistFormState(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val serverUrl: String,
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val epgUrl: String,
    @JvmField val userAgent: String,
    @JvmField val httpAllowed: Boolean,
    @JvmField val errors: PlaylistErrors,
    @JvmField val failure: AppError?,
    @JvmField val signingIn: Boolean,
)

/**
 * The state of the playlist onboarding steps (PlaylistViewModel.feed): the Xtream fields plus the
 * M3U ones (URL, the picked file, whether the device has a document picker). The URL and file steps
 * read the failure as their notice and the running save as canSubmit, the flag that turns the
 * submit button into its in-progress label.
 */
class PlaylistUiState(
    name: String = "",
    url: String = "",
    serverUrl: String = "",
    username: String = "",
    password: String = "",
    epgUrl: String = "",
    userAgent: String = "",
    httpAllowed: Boolean = false,
    errors: PlaylistErrors = PlaylistErrors(),
    failure: AppError? = null,
    signingIn: Boolean = false,
    @JvmField val selectedFile: String? = null,
    @JvmField val fileUri: String? = null,
    @JvmField val filePickerUnavailable: Boolean = false,
) : PlaylistFormState(name, url, serverUrl, username, password, epgUrl, userAgent, httpAllowed, errors, failure, signingIn) {
    @JvmField val notice: AppError? = failure
    @JvmField val canSubmit: Boolean = signingIn

    fun copy(
        name: String = this.name,
        url: String = this.url,
        serverUrl: String = this.serverUrl,
        username: String = this.username,
        password: String = this.password,
        epgUrl: String = this.epgUrl,
        userAgent: String = this.userAgent,
        httpAllowed: Boolean = this.httpAllowed,
        errors: PlaylistErrors = this.errors,
        failure: AppError? = this.failure,
        signingIn: Boolean = this.signingIn,
        selectedFile: String? = this.selectedFile,
        fileUri: String? = this.fileUri,
        filePickerUnavailable: Boolean = this.filePickerUnavailable,
    ): PlaylistUiState = PlaylistUiState(
        name, url, serverUrl, username, password, epgUrl, userAgent, httpAllowed, errors, failure, signingIn,
        selectedFile, fileUri, filePickerUnavailable,
    )
}
