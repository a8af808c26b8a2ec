package unnamed;

/** A failed requirement (IllegalArgumentException) under the name the files call. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
