// Stand-ins: the parts of kotlinx.serialization's generated descriptor whose lazy values R8 merged
// into ValueSupplier (kind 0: the child serializers, kind 1: the type parameters' descriptors, the
// default: the descriptor's hash code). The app's serializers use the library's own descriptor, and
// nothing builds a ValueSupplier with a holder; only the members the merged cases read are here.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

/** The generated serializer of a class (the library's GeneratedSerializer) under the names the merged cases call. */
interface MetadataBlock : GeneratedSerializer<Any?> {
    /** The serializers of the class's properties. */
    fun describe(): Array<KSerializer<*>> = childSerializers()

    /** The serializers of the class's type parameters. */
    fun tracks(): Array<Track>
}

/** A type parameter's serializer. */
interface Track : KSerializer<Any?> {
    /** Its descriptor. */
    fun toNode(): SerialDescriptor = descriptor
}
