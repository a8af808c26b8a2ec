/*
 * Application exception that only passes a message string to its superclass.
 */
package unnamed;

public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message);
    }
}
