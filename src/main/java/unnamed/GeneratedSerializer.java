package unnamed;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's GeneratedSerializer for the app's own serializers, which have no type parameters. */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
