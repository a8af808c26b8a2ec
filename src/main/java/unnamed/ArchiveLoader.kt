package unnamed

import android.content.Context
import com.lorreza.skyiptv.core.database.SkyDatabase
import org.json.JSONObject

/**
 * The providers repository's source lookup: a provider row holds its sourceKey, and the source
 * itself (URL or credentials) is kept in the SecretStore under that key as JSON.
 */
class ArchiveLoader(
    @JvmField val context: Context,
    @JvmField val database: SkyDatabase,
    private val secrets: SecretStore,
) {
    /** The stored source of a provider; null when the provider or its source is gone. */
    suspend fun fetch(providerId: Long): PlaylistSource? {
        val provider = runDbSuspending(database, true, false) { it.provider(providerId) } ?: return null
        return decode(secrets.loadString(provider.sourceKey) ?: return null)
    }

    /** The providers, read again on each change of the provider table (the TV home's source). */
    fun flow(): ArchiveSet = ArchiveSet(archive())

    companion object {
        fun decode(text: String): PlaylistSource? {
            val json = JSONObject(text)
            fun opt(name: String): String? = if (json.isNull(name)) null else json.optString(name)
            return when (json.optString("type")) {
                "url" -> UrlSourceConfig(json.getString("url"), opt("epgUrl"), opt("userAgent"))
                "file" -> ArchiveSource(json.getString("uri"), json.getString("fileName"), opt("epgUrl"), opt("userAgent"))
                "xtream" -> XtreamSource(
                    json.getString("serverUrl"), json.getString("username"), json.getString("password"),
                    opt("epgUrl"), opt("userAgent"),
                )
                else -> null
            }
        }
    }
}
