package unnamed;

/** A failed requirement (IllegalArgumentException) under the name the files call. */
public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
