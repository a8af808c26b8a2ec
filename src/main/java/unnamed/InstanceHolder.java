/*
 * Singleton supplier that hands out the AppServices built in its constructor, read back through
 * LazyValue.getValue and cast.
 */
package unnamed;

public final class InstanceHolder implements Supplier<AppServices> {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public final LazyValue provider;

    public InstanceHolder() {
        provider = new LazyValue(new AppServices());
    }

    @Override
    public AppServices get() {
        return (AppServices) provider.getValue();
    }
}
