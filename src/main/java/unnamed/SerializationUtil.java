package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The generated serializers' missing-field check under the name RelatedTitle calls (see SharedRuntime). */
public final class SerializationUtil {
    private SerializationUtil() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SharedRuntime.throwMissingFields(seen, goldenMask, descriptor);
    }
}
