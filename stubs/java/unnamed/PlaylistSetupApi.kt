/*
 * Stands in for the playlist-setup calls of the app's own account backend (phone setup: a new
 * session with its code, its status, its end), whose server cannot be had here. There is no
 * account: every call is refused as not available (HTTP 503), so the phone setup shows that.
 */
package unnamed

private val refused get() = CloudResponse(503, "not available", null, null)

fun PlayerApi.createPlaylistSetup(language: String?): CloudResponse = refused

fun PlayerApi.playlistSetup(id: String): CloudResponse = refused

fun PlayerApi.deletePlaylistSetup(id: String): CloudResponse = refused
