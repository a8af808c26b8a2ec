package unnamed;

/** The index overflow failure (kotlin.collections) under the name the files call. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
