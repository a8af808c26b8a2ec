package unnamed

/** A serializer as SerializerHolder (a serializable class's companion) returns it. */
interface nq2
