package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx-serialization's generated-code helpers under the name M3uFile calls. */
public final class SerializationUtils {
    private SerializationUtils() {
    }

    /** Throws the library's MissingFieldException for the fields of goldenMask that seenMask lacks. */
    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
