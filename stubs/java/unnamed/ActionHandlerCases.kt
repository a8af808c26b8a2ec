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
class HttpResult(@JvmField val status: Int, @JvmField val kind: Any?, @JvmField val etag: Any?, @JvmField val body: Any?)

/** A parsed login answer. */
class LicenseStatus(
    @JvmField val premiumActive: Boolean, @JvmField val deviceLimitReached: Boolean, @JvmField val token: String?,
    @JvmField val trialEndsAt: Long?, @JvmField val trialActive: Boolean,
)

/** A parsed purchase link. */
class StreamLink(@JvmField val url: String, @JvmField val expiresAt: Long?)

/** The phone setup's parsed playlist answers and states. */
class M3uPlaylist(@JvmField val url: String, @JvmField val epgUrl: String?, @JvmField val userAgent: String?)
class XtreamAccount(@JvmField val serverUrl: String, @JvmField val username: String, @JvmField val password: String, @JvmField val a: Any?, @JvmField val b: Any?)
object PairingIdle
class PairingWaiting(@JvmField val expiresAt: Long?)
class PairingReady(@JvmField val source: Any?)
class PairingInProgress(@JvmField val openedAt: Long, @JvmField val expiresAt: Long?)
enum class FailureReason { UNAVAILABLE }


/** The cloud listing parsed: files, used and quota bytes, premium flag, deletion date. */
class CloudStorageInfo(@JvmField val files: List<*>, @JvmField val usedBytes: Long, @JvmField val quotaBytes: Long, @JvmField val premiumActive: Boolean, @JvmField val deletesAt: Long?)
class CloudFile(@JvmField val name: String, @JvmField val size: Long, @JvmField val sha256: String, @JvmField val updatedAt: Long?)

/** A view that refreshes itself while attached (ActionHandler's default case). */
abstract class OverlayView(context: android.content.Context) : android.view.View(context) {
    abstract fun refresh()
}
