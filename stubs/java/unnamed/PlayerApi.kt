/*
 * Stands in for the app's own account backend client (login, register, device trial, account
 * deletion, me/cloud), whose server cannot be had here. There is no account: every call is refused
 * as not available, so premium stays unpaid.
 */
package unnamed

import okhttp3.OkHttpClient

class PlayerApi(client: OkHttpClient) {
    fun register(email: String, password: String): ApiResponse<SubscriptionInfo, AuthError> = ApiResponse.Error(AuthError.UNAVAILABLE)

    fun login(email: String, password: String): ApiResponse<SubscriptionInfo, AuthError> = ApiResponse.Error(AuthError.UNAVAILABLE)

    fun startDeviceTrial(deviceId: String?): ApiResponse<SubscriptionInfo, AuthError> = ApiResponse.Error(AuthError.UNAVAILABLE)

    fun deleteAccount(token: String, password: String): CloudResponse? = null

    fun fetchCloudBackup(token: String): CloudAccount? = null

    /** A backend address's loaded answer (CloudStorageLoader's kinds 0 and 1): none. */
    fun load(apiBase: String): Any? = null

    /** A request to the backend (CloudStorageLoader's cloud listing): no answer. */
    fun executeRequest(method: String, path: String, apiBase: String, body: Any?): LoginResult? = null

    companion object {
        @JvmField val json = JsonFormat()
    }
}

// settings part: the backend answers' JSON value model as the uncalled cloud listing and ActionHandler cases read it
// (JsonFields reads it too, so it lives beside the backend stand-in).
/** A JSON value of the backend's answers. */
abstract class JsonNode

class JsonMap(@JvmField val entries: Map<String, JsonNode?>) : JsonNode() {
    fun get(key: String): Any? = entries[key]
}

open class JsonScalar(private val text: String?) : JsonNode() {
    fun getContent(): String? = text
}

class JsonNullScalar : JsonScalar(null)

class JsonFormat

object JsonFieldReader {
    @JvmStatic fun longOrNull(node: JsonNode?): Long? = (node as? JsonScalar)?.getContent()?.toLongOrNull()
    @JvmStatic fun optString(json: JsonMap, key: String): String? = (json.get(key) as? JsonScalar)?.takeUnless { it is JsonNullScalar }?.getContent()
    @JvmStatic fun nonBlankString(json: JsonMap, key: String): String? = optString(json, key)?.takeIf { it.isNotBlank() }
}

/** The cloud listing's answer: status and body. */
class LoginResult(@JvmField val status: Int, @JvmField val body: JsonMap)
