/*
 * Holds a single shared static reference to the default Dispatcher.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final Dispatcher dispatcher = Dispatcher.DEFAULT;
}
