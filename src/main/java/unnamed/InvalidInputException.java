/*
 * An unchecked IllegalArgumentException subtype that carries only a message.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String message) {
        super(message);
    }
}
