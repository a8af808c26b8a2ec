/*
 * Final BaseException subtype whose three constructors forward a message, a message with cause, or
 * a cause alone.
 */
package unnamed;

public final class DecodeException2 extends BaseException {
    public DecodeException2(String message) {
        super(message);
    }

    public DecodeException2(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException2(Throwable cause) {
        super(cause);
    }
}
