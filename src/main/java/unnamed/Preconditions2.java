package unnamed;

/** Index and argument failures under the name the files call. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
