/*
 * Re-exports nine kn5 constants under single-letter names. The static block checks a constant 100
 * against the range 0 to 100, so xj2.a is never reached.
 */
package unnamed;

public abstract class in5 {
    public static final s95 a = kn5.d;
    public static final s95 b = kn5.h;
    public static final s95 c = kn5.g;
    public static final s95 d = kn5.e;
    public static final s95 e = kn5.f;
    public static final s95 f = kn5.b;
    public static final s95 g = kn5.c;
    public static final s95 h = kn5.a;
    public static final va1 i = kn5.i;

    static {
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            xj2.a("The percent should be in the range of [0, 100]");
        }
    }
}
