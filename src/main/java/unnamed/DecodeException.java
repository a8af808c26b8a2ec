/*
 * IOException with a message and optional cause, plus a public fatal flag that starts false and
 * that neither constructor sets.
 */
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
    public boolean fatal;

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
