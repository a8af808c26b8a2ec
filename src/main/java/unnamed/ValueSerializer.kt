package unnamed

/** A serializer as SerializerFactory takes and returns it (a generic serializable class's companion). */
interface ValueSerializer
