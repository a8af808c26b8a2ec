package unnamed;

/** The index overflow failure (kotlin.collections) under the name the files call. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
