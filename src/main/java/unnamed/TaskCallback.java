package unnamed;

/**
 * Callback with a single argument-free method, onComplete.
 */
public interface TaskCallback {
    void onComplete();
}
