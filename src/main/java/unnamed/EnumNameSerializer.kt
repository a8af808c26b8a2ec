/*
 * Writes an enum constant as its name string and reads it back by matching that name against the
 * given constants; the descriptor is a string primitive under the given serial name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes an enum by its constant's name, as the generated enum serializers do. */
class EnumNameSerializer<E : Enum<E>>(serialName: String, private val values: Array<E>) : KSerializer<E> {
    override val descriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: E) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): E {
        val name = decoder.decodeString()
        // A name that no constant has, including one that differs only in case, throws
        // SerializationException naming the descriptor.
        return values.firstOrNull { it.name == name } ?: throw kotlinx.serialization.SerializationException("$name is not a valid enum $descriptor")
    }
}
