package unnamed;

public final class SerializerHolder2 {

    /**
     * Always returns the single TrackInfo2Serializer instance.
     */
    public final KSerializer serializer() {
        return TrackInfo2Serializer.INSTANCE;
    }
}
