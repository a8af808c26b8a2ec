/*
 * Serializer for the JsonNull value: decoding yields the jp2 singleton and encoding writes through
 * F on the encoder.
 */
package unnamed;

public final class JsonNullSerializer implements nq2 {

    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final dk5 descriptor = fe4.g("kotlinx.serialization.json.JsonNull", gk5.d, new bk5[0]);

    @Override
    public final Object c(ny0 decoder) {
        d87.s(decoder);
        // A true w() makes decoding fail with "Expected 'null' literal", so only input for which
        // w() is false produces jp2.INSTANCE.
        if (decoder.w()) {
            throw new to2(ja7.t(-1, "Expected 'null' literal", null, null, null));
        }
        return jp2.INSTANCE;
    }

    @Override
    public final bk5 e() {
        return descriptor;
    }

    @Override
    public final void a(i04 encoder, Object value) {
        ((jp2) value).getClass();
        d87.t(encoder);
        encoder.F();
    }
}
