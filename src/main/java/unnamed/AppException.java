package unnamed;

/**
 * A checked exception, so callers must catch or declare it.
 */
public final class AppException extends Exception {
    public AppException() {}

    public AppException(Throwable th) {
        super(th);
    }
}
