/*
 * Serializer singleton for Kotlin Int values: a writes the number's int through encoder.B, c
 * returns decoder.l(), and e exposes the shared descriptor.
 */
package unnamed;

public final class IntSerializer implements nq2 {
    public static final IntSerializer instance = new IntSerializer();
    public static final jv4 descriptor = new jv4("kotlin.Int", hv4.i);

    @Override
    public final void a(final i04 encoder, final Object value) {
        encoder.B(((Number) value).intValue());
    }

    @Override
    public final Object c(final ny0 decoder) {
        return decoder.l();
    }

    @Override
    public final bk5 e() {
        return descriptor;
    }
}
