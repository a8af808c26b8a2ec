/*
 * Callback for an event id and one argument; it may throw PlaybackFailure.
 */
package unnamed;

public interface EventListener {
    void onEvent(int id, Object arg1) throws PlaybackFailure;
}
