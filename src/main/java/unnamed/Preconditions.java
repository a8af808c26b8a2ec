package unnamed;

/** State and argument failures (Kotlin's check/require throwers) under the name the files call. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    // kcore: AnimatableFloat's check (kotlin's check: IllegalStateException with the message).
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
