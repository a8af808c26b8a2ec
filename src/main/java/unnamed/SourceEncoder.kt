/*
 * Turns a PlaylistSource into a JSON string: a type tag of url, file or xtream, that type's own
 * fields, and then epgUrl and userAgent for every type.
 */
package unnamed

import org.json.JSONObject

/** A playlist source as the JSON that the SecretStore keeps under a provider's sourceKey (ArchiveLoader.decode reads it back). */
object SourceEncoder {
    @JvmStatic
    fun encode(source: PlaylistSource): String {
        val json = JSONObject()
        // The when covers the three source types with no else branch.
        when (source) {
            is UrlSourceConfig -> json.put("type", "url").put("url", source.url)
            is ArchiveSource -> json.put("type", "file").put("uri", source.uri).put("fileName", source.fileName)
            is XtreamSource -> json.put("type", "xtream").put("serverUrl", source.serverUrl)
                .put("username", source.username).put("password", source.password)
        }
        // Nulls are written as JSONObject.NULL, so both keys are always present and read null
        // rather than being left out.
        json.put("epgUrl", source.epgUrl ?: JSONObject.NULL).put("userAgent", source.userAgent ?: JSONObject.NULL)
        return json.toString()
    }

    /**
     * Each subtype declares its own epgUrl and userAgent, so these getters pick the property by
     * type, with no fallback branch.
     */
    private val PlaylistSource.epgUrl: String?
        get() = when (this) {
            is UrlSourceConfig -> epgUrl
            is ArchiveSource -> epgUrl
            is XtreamSource -> epgUrl
        }

    private val PlaylistSource.userAgent: String?
        get() = when (this) {
            is UrlSourceConfig -> userAgent
            is ArchiveSource -> userAgent
            is XtreamSource -> userAgent
        }
}
