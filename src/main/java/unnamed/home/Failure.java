package unnamed.home;

/**
 * A caught failure as the modern home's focus checks hold it in place of a value (kotlin's
 * Result.failure): the check reads it as "not set".
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
