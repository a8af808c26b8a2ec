/*
 * Converts a DiscoverKey to and from a structure of three string fields: kind, row and title.
 * Reading records each field's arrival as a bit in a mask and hands the mask to DiscoverKey's
 * constructor together with the values. DiscoverKeyCompanion returns this serializer, and
 * MissingFields passes a seen mask, the required mask and the descriptor on to
 * SerializationUtil.throwMissingFields.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The discover screen's key (kind, row, title) as a saved route (kotlinx serializer with the three required fields). */
object DiscoverKeySerializer : KSerializer<DiscoverKey> {
    /**
     * The order of the elements fixes their indices 0, 1 and 2, which serialize and deserialize
     * both hard-code, so reordering them would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.DiscoverKey") {
        element<String>("kind")
        element<String>("row")
        element<String>("title")
    }

    override fun serialize(encoder: Encoder, value: DiscoverKey) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.kind)
        encodeStringElement(descriptor, 1, value.row)
        encodeStringElement(descriptor, 2, value.title)
    }

    override fun deserialize(decoder: Decoder): DiscoverKey = decoder.decodeStructure(descriptor) {
        // The bits are kind 1, row 2 and title 4; input with only kind and title gives 1 | 4 = 5,
        // and a complete key gives 7.
        var seen = 0
        var kind: String? = null
        var row: String? = null
        var title: String? = null
        while (true) {
            // Indices arrive in the order the input holds them until DECODE_DONE; any index
            // outside 0–2 raises SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { kind = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { row = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { title = decodeStringElement(descriptor, 2); seen = seen or 4 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        // Fields absent from the input are still null here, and the seen mask shows which ones
        // they are.
        DiscoverKey(seen, kind, row, title)
    }
}

/** DiscoverKey.Companion. */
class DiscoverKeyCompanion {
    fun serializer(): KSerializer<DiscoverKey> = DiscoverKeySerializer
}

/** kotlinx's missing-field failure of a generated deserializer. */
object MissingFields {
    @JvmStatic fun report(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = SerializationUtil.throwMissingFields(seen, goldenMask, descriptor)
}
