/*
 * Immutable value grouping a ContextHolder, a MetricsHolder and a StateHolder3 so they travel
 * together as one object.
 */
package unnamed;

public final class ContextTriple {

    public final ContextHolder metrics;
    public final MetricsHolder handler;
    public final StateHolder3 state;

    public ContextTriple(ContextHolder metrics, MetricsHolder handler, StateHolder3 state) {
        this.metrics = metrics;
        this.handler = handler;
        this.state = state;
    }
}
