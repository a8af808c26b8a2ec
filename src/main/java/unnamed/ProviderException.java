package unnamed;

/** A failure of the stream's provider (its server refused or broke the stream). */
public class ProviderException extends Exception {
    public ProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
