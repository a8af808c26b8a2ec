/*
 * Models a local backup as plain data classes and converts each one to and from a
 * kotlinx.serialization JSON tree by hand. Each class writes itself with toJson, which builds a
 * JsonObject through jsonOf, and reads itself back in a companion serializer() that wraps both
 * directions in a JsonTreeSerializer. LocalBackup hands each list entry to that row's serializer
 * through fromJson. The small JsonObject readers at the end decide which keys are required and
 * what a missing or null key becomes.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * A local backup file: the playlists (without their logins), the settings and the user's data of
 * each playlist, keyed by the playlist's sourceKey. The logins go only into encrypted, sealed with
 * the backup's password.
 */
data class LocalBackup(
    val format: String,
    val version: Int,
    val exportedAt: Long,
    val settings: Map<String, JsonPrimitive>,
    val sources: List<BackupSource>,
    val history: List<BackupHistory> = emptyList(),
    val progress: List<BackupProgress> = emptyList(),
    val favoriteItems: List<BackupFavorite> = emptyList(),
    val categories: List<BackupCategory> = emptyList(),
    val channels: List<BackupChannel> = emptyList(),
    val favorites: List<FavoriteBackup> = emptyList(),
    val profileId: String? = null,
    val encrypted: String? = null,
) {
    /**
     * Every property is written, even when it is empty or null. Empty lists become empty arrays
     * and a null profileId or encrypted becomes an explicit JSON null, so a written backup carries
     * all thirteen keys.
     */
    fun toJson(): JsonObject = jsonOf(
        "format" to format, "version" to version, "exportedAt" to exportedAt, "settings" to JsonObject(settings),
        "sources" to JsonArray(sources.map { it.toJson() }), "history" to JsonArray(history.map { it.toJson() }),
        "progress" to JsonArray(progress.map { it.toJson() }), "favoriteItems" to JsonArray(favoriteItems.map { it.toJson() }),
        "categories" to JsonArray(categories.map { it.toJson() }), "channels" to JsonArray(channels.map { it.toJson() }),
        "favorites" to JsonArray(favorites.map { it.toJson() }), "profileId" to profileId, "encrypted" to encrypted,
    )

    companion object {
        // format, version, exportedAt and settings must be present, or getValue throws. Each list
        // falls back to empty when its key is absent, so a backup written with fewer lists still
        // loads. A settings value that is an object or array throws in jsonPrimitive.
        fun serializer(): KSerializer<LocalBackup> = JsonTreeSerializer({ it.toJson() }) { e -> e.jsonObject.run { 
            LocalBackup(
                s("format"), i("version"), l("exportedAt"),
                getValue("settings").jsonObject.mapValues { it.value.jsonPrimitive },
                list("sources") { BackupSource.serializer().fromJson(it) }, list("history") { BackupHistory.serializer().fromJson(it) },
                list("progress") { BackupProgress.serializer().fromJson(it) }, list("favoriteItems") { BackupFavorite.serializer().fromJson(it) },
                list("categories") { BackupCategory.serializer().fromJson(it) }, list("channels") { BackupChannel.serializer().fromJson(it) },
                list("favorites") { FavoriteBackup.serializer().fromJson(it) }, sn("profileId"), sn("encrypted"),
            )
         } }
    }
}

/** A playlist: a provider row without its source. */
data class BackupSource(val name: String, val url: String, val key: String, val sortOrder: Int, val categoryId: String) {
    /**
     * These keys must match the names serializer() reads. If a key is renamed on only one side,
     * getValue throws on restore.
     */
    fun toJson(): JsonObject = jsonOf("name" to name, "url" to url, "key" to key, "sortOrder" to sortOrder, "categoryId" to categoryId)

    companion object {
        fun serializer(): KSerializer<BackupSource> = JsonTreeSerializer({ it.toJson() }) { e -> e.jsonObject.run { BackupSource(s("name"), s("url"), s("key"), i("sortOrder"), s("categoryId")) } }
    }
}

/** The login of a playlist: its source (URL or account) as the SecretStore keeps it. */
data class FavoriteBackup(val key: String, val name: String, val source: String) {
    fun toJson(): JsonObject = jsonOf("key" to key, "name" to name, "source" to source)

    companion object {
        fun serializer(): KSerializer<FavoriteBackup> = JsonTreeSerializer({ it.toJson() }) { e -> e.jsonObject.run { FavoriteBackup(s("key"), s("name"), s("source")) } }
    }
}

/**
 * lastWatchedAt is read as a Long and watchCount as an Int, so a count beyond the Int range fails
 * the read.
 */
data class BackupHistory(val providerKey: String, val kind: String, val stableKey: String, val lastWatchedAt: Long, val watchCount: Int) {
    fun toJson(): JsonObject = jsonOf("providerKey" to providerKey, "kind" to kind, "stableKey" to stableKey, "lastWatchedAt" to lastWatchedAt, "watchCount" to watchCount)

    companion object {
        fun serializer(): KSerializer<BackupHistory> = JsonTreeSerializer({ it.toJson() }) { e -> e.jsonObject.run { BackupHistory(s("providerKey"), s("kind"), s("stableKey"), l("lastWatchedAt"), i("watchCount")) } }
    }
}

/**
 * completed is read with b, so a value that is not a boolean throws instead of defaulting to
 * false.
 */
data class BackupProgress(
    val providerKey: String, val kind: String, val stableKey: String, val positionMs: Long, val durationMs: Long,
    val completed: Boolean, val updatedAt: Long,
) {
    fun toJson(): JsonObject = jsonOf(
        "providerKey" to providerKey, "kind" to kind, "stableKey" to stableKey, "positionMs" to positionMs,
        "durationMs" to durationMs, "completed" to completed, "updatedAt" to updatedAt,
    )

    companion object {
        fun serializer(): KSerializer<BackupProgress> = JsonTreeSerializer({ it.toJson() }) { e ->
            e.jsonObject.run { BackupProgress(s("providerKey"), s("kind"), s("stableKey"), l("positionMs"), l("durationMs"), b("completed"), l("updatedAt")) }
        }
    }
}

data class BackupFavorite(val providerKey: String, val kind: String, val stableKey: String, val sortIndex: Int, val addedAt: Long) {
    fun toJson(): JsonObject = jsonOf("providerKey" to providerKey, "kind" to kind, "stableKey" to stableKey, "sortIndex" to sortIndex, "addedAt" to addedAt)

    companion object {
        fun serializer(): KSerializer<BackupFavorite> = JsonTreeSerializer({ it.toJson() }) { e -> e.jsonObject.run { BackupFavorite(s("providerKey"), s("kind"), s("stableKey"), i("sortIndex"), l("addedAt")) } }
    }
}

/**
 * customName and sortIndex are the only optional fields. They are written as JSON null when absent
 * and read back as null, and iN also turns a non-integer sortIndex into null instead of throwing.
 */
data class BackupCategory(
    val providerKey: String, val kind: String, val categoryKey: String, val hidden: Boolean, val locked: Boolean,
    val customName: String?, val sortIndex: Int?, val updatedAt: Long,
) {
    fun toJson(): JsonObject = jsonOf(
        "providerKey" to providerKey, "kind" to kind, "categoryKey" to categoryKey, "hidden" to hidden, "locked" to locked,
        "customName" to customName, "sortIndex" to sortIndex, "updatedAt" to updatedAt,
    )

    companion object {
        fun serializer(): KSerializer<BackupCategory> = JsonTreeSerializer({ it.toJson() }) { e ->
            e.jsonObject.run {
                BackupCategory(s("providerKey"), s("kind"), s("categoryKey"), b("hidden"), b("locked"), sn("customName"), iN("sortIndex"), l("updatedAt"))
            }
        }
    }
}

data class BackupChannel(
    val providerKey: String, val stableKey: String, val hidden: Boolean, val locked: Boolean, val customName: String?,
    val sortIndex: Int?,
) {
    fun toJson(): JsonObject = jsonOf(
        "providerKey" to providerKey, "stableKey" to stableKey, "hidden" to hidden, "locked" to locked,
        "customName" to customName, "sortIndex" to sortIndex,
    )

    companion object {
        fun serializer(): KSerializer<BackupChannel> = JsonTreeSerializer({ it.toJson() }) { e ->
            e.jsonObject.run { BackupChannel(s("providerKey"), s("stableKey"), b("hidden"), b("locked"), sn("customName"), iN("sortIndex")) }
        }
    }
}

/**
 * These are the same types under row names, so values pass between the two names without
 * conversion.
 */
typealias HistoryRow = BackupHistory
typealias ProgressRow = BackupProgress
typealias FavoriteRow = BackupFavorite
typealias ChannelRow = BackupChannel

/** What a restore brought back. */
data class RestoreCounts(
    @JvmField val playlists: Int,
    @JvmField val favorites: Int,
    @JvmField val history: Int,
    @JvmField val settings: Int,
)

/** What an export wrote: playlists and settings, and whether the logins went in. */
data class ExportSummary(val count: Int, val secondaryCount: Int, val includesLogins: Boolean)

typealias ExportResult = Result<Any?>

class UiMessage(@JvmField val text: String)

/** A serializer for the Json format, through the value's JSON tree. */
class JsonTreeSerializer<T>(
    private val toJson: (T) -> JsonElement,
    val fromJson: (JsonElement) -> T,
) : KSerializer<T> {
    /**
     * The descriptor is JsonObject's, so the value shows as an object shape. Its real fields come
     * from toJson and fromJson, not from this descriptor.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    /**
     * Works only under the Json format: the cast to JsonEncoder throws ClassCastException for any
     * other encoder, and deserialize has the same limit with JsonDecoder.
     */
    override fun serialize(encoder: Encoder, value: T) = (encoder as JsonEncoder).encodeJsonElement(toJson(value))

    override fun deserialize(decoder: Decoder): T = fromJson((decoder as JsonDecoder).decodeJsonElement())
}

/**
 * Reaches the stored fromJson by casting, so a serializer that is not a JsonTreeSerializer throws
 * ClassCastException here.
 */
private fun KSerializer<*>.fromJsonAny(e: JsonElement): Any? = (this as JsonTreeSerializer<*>).fromJson(e)

@Suppress("UNCHECKED_CAST")
private fun <T> KSerializer<T>.fromJson(e: JsonElement): T = fromJsonAny(e) as T

/**
 * associate keeps argument order, so the JSON keys appear in the order given, and a repeated name
 * keeps only its last value.
 */
private fun jsonOf(vararg fields: Pair<String, Any?>): JsonObject = JsonObject(
    fields.associate { (name, v) ->
        name to when (v) {
            // Strings, numbers and booleans become primitives. Anything else must already be a
            // JsonElement, such as the nested arrays and objects, or the cast throws
            // ClassCastException.
            null -> JsonNull
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            else -> v as JsonElement
        }
    },
)

/**
 * A missing key throws NoSuchElementException through getValue. A JSON null yields the four-letter
 * text null, because that is JsonNull's content.
 */
private fun JsonObject.s(name: String): String = getValue(name).jsonPrimitive.content
/**
 * Because these use get, a missing key and a JSON null both read as null.
 */
private fun JsonObject.sn(name: String): String? = get(name)?.jsonPrimitive?.contentOrNull
private fun JsonObject.l(name: String): Long = getValue(name).jsonPrimitive.long
private fun JsonObject.i(name: String): Int = getValue(name).jsonPrimitive.int
/**
 * intOrNull also turns text that is not an integer into null, where i would throw.
 */
private fun JsonObject.iN(name: String): Int? = get(name)?.jsonPrimitive?.intOrNull
private fun JsonObject.b(name: String): Boolean = getValue(name).jsonPrimitive.boolean
/**
 * A missing key yields an empty list, but a present key holding a non-array throws in jsonArray.
 * Elements go through item in order.
 */
private fun <T> JsonObject.list(name: String, item: (JsonElement) -> T): List<T> = get(name)?.jsonArray?.map(item) ?: emptyList()
