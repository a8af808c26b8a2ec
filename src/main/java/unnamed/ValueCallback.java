package unnamed;

/**
 * label() identifies the callback; consume() is called with each value.
 */
public interface ValueCallback {
    String label();

    void consume(CallbackValue value);
}
