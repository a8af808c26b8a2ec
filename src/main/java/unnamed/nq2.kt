package unnamed

import kotlinx.serialization.KSerializer

/** A serializer: a child serializer (AddM3uKeySerializer.d), and what SerializerHolder (a serializable class's companion) returns. */
interface nq2 : KSerializer<Any?>
