/*
 * Exposes a single getState method that returns a ValueProvider.
 */
package unnamed;

public interface StateHolder2 {
    public ValueProvider getState();
}
