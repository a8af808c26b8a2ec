/*
 * Two no-op static hooks for start and stop events.
 */
package unnamed;

public abstract class LifecycleHooks {
    public static void onStart() {
    }

    public static void onStop() {
    }
}
