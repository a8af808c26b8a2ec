/*
 * Converts a CastMember to and from a JSON tree: CastMemberSerializer delegates to a
 * JsonTreeSerializer built from castMemberJson for writing and castMemberOf for reading, and the
 * companion's serializer() returns it. Reading records which fields were present in a bit mask and
 * passes it to CastMember's constructor with the values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** CastMember.Companion. */
class CastMemberCompanion {
    fun serializer(): KSerializer<CastMember> = CastMemberSerializer
}

/** A cast member as JSON: personId and name, with character and photoUrl left out when null. */
object CastMemberSerializer : KSerializer<CastMember> by JsonTreeSerializer({ castMemberJson(it) }, { castMemberOf(it) }) {
    fun descriptor(): SerialDescriptor = descriptor
}

private fun castMemberJson(c: CastMember): JsonObject {
    // The linked map keeps personId and name first in the output.
    val fields = linkedMapOf<String, JsonElement>("personId" to JsonPrimitive(c.personId), "name" to JsonPrimitive(c.name))
    // A null character or photoUrl is left out rather than written as JSON null.
    c.character?.let { fields["character"] = JsonPrimitive(it) }
    c.photoUrl?.let { fields["photoUrl"] = JsonPrimitive(it) }
    return JsonObject(fields)
}

private fun castMemberOf(e: JsonElement): CastMember {
    val o = e.jsonObject
    // A key that is missing, is not a primitive, or holds JSON null reads as null.
    fun text(key: String): String? = (o[key] as? JsonPrimitive)?.takeIf { it != JsonNull }?.contentOrNull
    // Content that is not a number gives null here.
    val personId = (o["personId"] as? JsonPrimitive)?.longOrNull
    val name = text("name")
    // personId (bit 0) and name (bit 1) are required; character (bit 2) and photoUrl (bit 3) are optional.
    val seen = (if (personId != null) 1 else 0) or (if (name != null) 2 else 0) or
        (if (o.containsKey("character")) 4 else 0) or (if (o.containsKey("photoUrl")) 8 else 0)
    // For {"personId":7,"character":null}, seen is 1 or 4 = 5, and name and character are null.
    // Without a personId, the value becomes 0 and bit 0 stays clear.
    return CastMember(seen, personId ?: 0L, name, text("character"), text("photoUrl"))
}
