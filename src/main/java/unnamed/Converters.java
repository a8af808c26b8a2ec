package unnamed;

public abstract class Converters {

    /**
     * Assigned once in the static block below and shared by every caller.
     */
    public static final CodecHolder CONVERTER;

    static {
        final ProvidedValueFactory GENERATOR = new ProvidedValueFactory((byte)3);
        final CodecHolder HOLDER = new CodecHolder(GENERATOR, (byte)1);
        CONVERTER = HOLDER;
    }

}
