/*
 * Stands in for the cloud backup calls of the app's own account backend (list, download, upload,
 * delete), whose server cannot be had here. There is no account: every call is refused as not
 * available (HTTP 503), so nothing is stored or restored.
 */
package unnamed

object CloudBackupApi {
    private val refused get() = CloudResponse(503, "not available", null, null)

    fun list(token: String): Pair<Int, BackupListing?> = Pair(503, null)

    fun download(token: String): CloudResponse = refused

    fun upload(token: String, body: ByteArray, previousSha: String?, isNew: Boolean): CloudResponse = refused

    fun delete(token: String): CloudResponse = refused
}
