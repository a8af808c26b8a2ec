/*
 * Wraps kotlinx.serialization's EnumSerializer behind a raw KSerializer<Object>. The constructor
 * builds it from a serial name and the enum constants, and the descriptor, encode and decode calls
 * all go straight to that one instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/** kotlinx.serialization's EnumSerializer (serial name, constants) as the app's code makes it. */
public class ak1 implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ak1(String serialName, Enum[] values) {
        // The raw cast erases the enum type so that this class can stand as a KSerializer<Object>.
        this.delegate = (KSerializer) new EnumSerializer(serialName, values);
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
