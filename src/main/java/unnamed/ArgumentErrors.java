package unnamed;

/** A failed requirement (IllegalArgumentException) under the name the files call. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /** The message is the three parts joined. */
    public static void raise(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** The message is the five parts joined (switch: SwitchLambda kind 27). */
    public static void raise(String prefix, Object value, String middle, Object value2, String suffix) {
        throw new IllegalArgumentException(prefix + value + middle + value2 + suffix);
    }

    /** The message followed by the value. */
    public static void invalid(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
