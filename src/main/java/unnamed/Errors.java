package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Failures thrown by generated code. */
public final class Errors {
    private Errors() {
    }

    /** A decoder reported an element index the serializer does not know. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** A when over a sealed type met a case it does not list. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
