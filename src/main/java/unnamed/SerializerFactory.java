/*
 * Each call wraps the given ValueSerializer in a new TypedValueSerializer.
 */
package unnamed;

public final class SerializerFactory {

    public final <T> ValueSerializer serializer(ValueSerializer serializer) {
        return new TypedValueSerializer(serializer);
    }
}
