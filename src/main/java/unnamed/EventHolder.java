/*
 * Holds a kind code fixed at 0 and an onEvent hook that does nothing.
 */
package unnamed;

public final class EventHolder {
    public final byte kind;

    public EventHolder() {
        kind = 0;
    }

    private final void onEvent(EventState state, Object payload, EventHandler handler) {

    }
}
