package unnamed;

/** Play services' Preconditions under the name the files call: g checks the main thread, k a non-null value. */
public final class gf4 {
    private gf4() {
    }

    public static void g() {
        ThreadChecks.checkMainThread();
    }

    public static void k(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
