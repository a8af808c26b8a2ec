/*
 * Holds one live-channel recording and its JSON form. The companion's serializer writes a
 * JsonObject key by key and reads the same keys back, so a key renamed on one side must be renamed
 * on the other. The state is written by its enum name, so renaming a RecordingState entry breaks
 * reading older files.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * A recording of a live channel, kept by [RecordingManager] in files/recordings.json: [path] is the
 * file's absolute path or the document's content URI.
 */
data class RecordingItem(
    @JvmField val id: String,
    @JvmField val channelId: Long,
    @JvmField val channelName: String,
    @JvmField val epgChannelId: String?,
    @JvmField val programTitle: String,
    @JvmField val startAtMillis: Long,
    @JvmField val stopAtMillis: Long?,
    @JvmField val path: String,
    @JvmField val fileName: String,
    @JvmField val state: RecordingState = RecordingState.RECORDING,
) {
    companion object {
        /**
         * A null string becomes JsonNull, so epgChannelId is written as JSON null rather than left
         * out.
         */
        private fun text(value: String?) = if (value == null) JsonNull else JsonPrimitive(value)

        fun serializer(): KSerializer<RecordingItem> = JsonTreeSerializer({
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(it.id), "channelId" to JsonPrimitive(it.channelId),
                    "channelName" to JsonPrimitive(it.channelName), "epgChannelId" to text(it.epgChannelId),
                    "programTitle" to JsonPrimitive(it.programTitle), "startAtMillis" to JsonPrimitive(it.startAtMillis),
                    "stopAtMillis" to JsonPrimitive(it.stopAtMillis), "path" to JsonPrimitive(it.path),
                    "fileName" to JsonPrimitive(it.fileName), "state" to JsonPrimitive(it.state.name),
                ),
            )
        }) { e ->
            val o = e.jsonObject
            // A required text field: a missing key throws from getValue, and a non-primitive value
            // throws from jsonPrimitive.
            fun s(name: String) = o.getValue(name).jsonPrimitive.content
            // An optional text field: both a missing key and a JSON null give null.
            fun sn(name: String) = o[name]?.jsonPrimitive?.contentOrNull
            // Decoding requires "state" even though the constructor defaults it, and valueOf
            // throws on any name no RecordingState entry has. A stopAtMillis written as null reads
            // back as null through longOrNull.
            RecordingItem(
                s("id"), o.getValue("channelId").jsonPrimitive.long, s("channelName"), sn("epgChannelId"), s("programTitle"),
                o.getValue("startAtMillis").jsonPrimitive.long, o["stopAtMillis"]?.jsonPrimitive?.longOrNull, s("path"),
                s("fileName"), RecordingState.valueOf(s("state")),
            )
        }
    }
}
