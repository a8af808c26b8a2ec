package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

    /**
     * Always returns the single DownloadSerializer instance (Download's companion).
     */
    public final KSerializer serializer() {
        return DownloadSerializer.INSTANCE;
    }
}
