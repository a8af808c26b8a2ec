// Stub: precondition checks (an R8-merged SDK internal of GuideSource and StateAction; only the members it calls).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** media3's Assertions.checkState: throws IllegalStateException when false. */
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** media3's Assertions.checkArgument: throws IllegalArgumentException when false. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** kotlin's setOf(element): an immutable set of one element. */
    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's require failure (Color.hsl's range check): throws IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
