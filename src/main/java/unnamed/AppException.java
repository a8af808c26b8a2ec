/*
 * Checked exception for the app, built empty, around a cause, or with a message.
 */
package unnamed;

public class AppException extends Exception {
    public AppException() {}

    public AppException(Throwable th) {
        super(th);
    }

    /** With a message only (MessageException). */
    public AppException(String message) {
        super(message);
    }
}
