package unnamed;

/** A missing-element failure under the name the files call. */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
