/*
 * Holds a ManagedResource created by the factory on acquire and released on onStop; onStart does
 * nothing.
 */
package unnamed;

public final class DisposableHolder
    implements LifecycleHook {

    public ManagedResource resource;
    public final EntryUpdater factory;

    public DisposableHolder(EntryUpdater factory) {
        this.factory = factory;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {

        ManagedResource disposable = resource;

        if (disposable != null) {
            disposable.release();
        }

        // The field is cleared after release, so a second onStop finds null and releases nothing.
        resource = null;
    }

    @Override
    public final void acquire() {

        // The factory is called with Coroutines2.KEY, and its result must be a ManagedResource or
        // the cast throws.
        resource = (ManagedResource) factory.execute(Coroutines2.KEY);
    }
}
