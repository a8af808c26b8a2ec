package unnamed;

/** Failures thrown by generated code (see Errors), under the name some files call. */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** first() of an empty sequence or list: NoSuchElementException. */
    public static void raise(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void raise() {
        throw new java.util.NoSuchElementException("List is empty.");
    }

    /** A serializer met a value it does not know. */
    public static void report(String message) {
        throw new kotlinx.serialization.SerializationException(message);
    }
}
