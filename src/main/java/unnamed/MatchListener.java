/*
 * Event sink that sets matched once it receives the target object itself, compared by identity;
 * once set, the flag never turns back to false.
 */
package unnamed;

public final class MatchListener implements KeyedEventSink {
    public final Target target;
    public boolean matched;

    public MatchListener(Target target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventKey key, Object event) {
        if (event == this.target) {
            this.matched = true;
        }
    }
}
