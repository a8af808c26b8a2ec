package unnamed;

/** Builds the application's graph once, on first use, and hands out that one graph. */
public final class ComponentManager {
    private final Supplier factory;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(Supplier factory) {
        this.factory = factory;
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = factory.get();
                }
            }
        }
        return component;
    }
}
