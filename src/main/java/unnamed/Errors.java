package unnamed;

/** Kotlin's require failure under the name the Java files use. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
