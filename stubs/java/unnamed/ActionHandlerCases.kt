// Stand-ins: the names that only the uncalled cases of the merged ActionHandler and the uncalled
// CloudStorageLoader use: the account backend's answers as a small JSON value model (the backend
// itself is a stand-in, PlayerApi, that refuses every call), their HTTP result and parsed forms,
// and a view that refreshes itself. Nothing in the app builds these objects.
package unnamed


class JsonList(@JvmField val items: List<JsonNode?>) : JsonNode()


class JsonConverter

class JsonCodec


class JsonOptions {
    @JvmField var ignoreUnknownKeys: Boolean = false
}

object JsonScalars {
    @JvmField val converter = JsonConverter()
    @JvmStatic fun booleanOrNull(scalar: JsonScalar): Boolean? = scalar.getContent()?.toBooleanStrictOrNull()
}

object JsonValues {
    @JvmStatic fun asBooleanOrNull(scalar: JsonScalar): Boolean? = JsonScalars.booleanOrNull(scalar)
}

object ApiJson {
    @JvmField val codec = JsonCodec()
}


/** An HTTP answer as the backend calls keep it: status, kind, ETag and body. */
class HttpResult(status: Int, kind: Any?, etag: Any?, body: Any?)

/** A parsed login answer. */
class LicenseStatus(
    premiumActive: Boolean, deviceLimitReached: Boolean, token: String?,
    trialEndsAt: Long?, trialActive: Boolean,
)

/** A parsed purchase link. */
class StreamLink(url: String, expiresAt: Long?)

/** The phone setup's parsed playlist answers and states. */
class M3uPlaylist(url: String, epgUrl: String?, userAgent: String?)
class XtreamAccount(serverUrl: String, username: String, password: String, a: Any?, b: Any?)
object PairingIdle
class PairingWaiting(expiresAt: Long?)
class PairingReady(source: Any?)
class PairingInProgress(openedAt: Long, expiresAt: Long?)
enum class FailureReason { UNAVAILABLE }


/** The cloud listing parsed: files, used and quota bytes, premium flag, deletion date. */
class CloudStorageInfo(files: List<*>, usedBytes: Long, quotaBytes: Long, premiumActive: Boolean, deletesAt: Long?)
class CloudFile(name: String, size: Long, sha256: String, updatedAt: Long?)

/** A view that refreshes itself while attached (ActionHandler's default case). */
abstract class OverlayView(context: android.content.Context) : android.view.View(context) {
    abstract fun refresh()
}
