/*
 * Adapts kotlinx.serialization's ObjectSerializer to KSerializer<Object>. The constructor builds
 * one ObjectSerializer, and the descriptor, serialize and deserialize calls all go straight to it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** kotlinx.serialization's ObjectSerializer (serial name, the object, its class annotations) as the app's code makes it. */
public class n14 implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    public n14(String serialName, Object instance, Annotation[] annotations) {
        // ObjectSerializer writes the object as a structure with no elements. On decode it returns
        // this same instance rather than making a new one.
        this.delegate = new ObjectSerializer<>(serialName, instance, annotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
