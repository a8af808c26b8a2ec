/*
 * Holds static defaults built once when the class initializes: a scope wrapper, a dispatcher
 * wrapper and a codec holder made from a provider factory.
 */
package unnamed;

public abstract class Defaults {
	public static final ContextWrapper2 defaultScope = new ContextWrapper2(DefaultScopeFactory.SCOPE);
	public static final DispatcherScope defaultDispatcher = new DispatcherScope(DefaultDispatcherFactory.DISPATCHER);
	public static final CodecHolder defaultStore;

	static {
		TypedValueFactory factory = new TypedValueFactory((byte) 22);
		new LazyValue(factory);
		ProviderFactory provider = new ProviderFactory((byte) 3);
		defaultStore = new CodecHolder(provider, (byte) 1);
	}
}
