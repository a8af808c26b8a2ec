package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer SerializerHolder returns, as its one instance a. The class it serializes is not in
 * the first commit: its descriptor has no elements, and it serializes nothing.
 */
class rt3 private constructor() : nq2 {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("rt3")

    override fun serialize(encoder: Encoder, value: Any?): Unit =
        throw SerializationException("rt3: the class it serializes is not in the first commit")

    override fun deserialize(decoder: Decoder): Any? =
        throw SerializationException("rt3: the class it serializes is not in the first commit")

    companion object {
        @JvmField val a = rt3()
    }
}
