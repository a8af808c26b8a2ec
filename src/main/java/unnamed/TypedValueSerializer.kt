package unnamed

/** The serializer of SerializerFactory's generic class, over the serializer of its type argument. */
class TypedValueSerializer(@JvmField val typeSerializer: ValueSerializer) : ValueSerializer
