/*
 * Serializer singleton for Kotlin UShort values held in kk6 wrappers: a writes the raw short
 * through encoder.z(descriptor).J, and c reads it back via decoder.p(descriptor).B and wraps it
 * again.
 */
package unnamed;

public final class UShortSerializer implements nq2 {
    public static final UShortSerializer instance = new UShortSerializer();
    public static final qj2 descriptor = f58.e(go5.a, "kotlin.UShort");

    @Override
    public final void a(final i04 encoder, final Object value) {
        short raw = ((kk6) value).u;
        encoder.z(descriptor).J(raw);
    }

    @Override
    public final Object c(final ny0 decoder) {
        short raw = decoder.p(descriptor).B();
        return new kk6(raw);
    }

    @Override
    public final bk5 e() {
        return descriptor;
    }
}
