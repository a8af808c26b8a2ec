/*
 * Builds child serializers on demand: invoke switches on mode, with 28 giving a name-based enum
 * serializer over MediaType2's values and 29 DownloadStatus's companion serializer; any other mode
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy initializers of child serializers; mode picks the serializer. */
public final class SerializerInit implements Function0<Object> {
    public final byte mode;

    public SerializerInit(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 28:
                return new EnumNameSerializer<>("unnamed.MediaType2", MediaType2.values());
            case 29:
                return DownloadStatus.Companion.serializer();
            default:
                throw new IllegalStateException("SerializerInit mode " + this.mode);
        }
    }
}
