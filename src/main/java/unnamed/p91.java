package unnamed;

/**
 * Memoizes a provider. b holds c until the first value is cached, after which a is released.
 */
public final class p91 implements zx4 {
  public static final Object c = new Object();
  public volatile zx4 a;
  public volatile Object b;

  @Override
  public final Object get() {
    // Double-checked locking: the wrapped provider is called at most once
    Object aInstance = this.b;

    if (aInstance == c) {
      synchronized (this) {
        aInstance = this.b;

        if (aInstance == c) {
          aInstance = a.get();

          // The wrapped provider may have called back into get() and stored a value already
          Object recursiveCallResult = this.b;
          if (recursiveCallResult != c && recursiveCallResult != aInstance) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + recursiveCallResult
                    + " & "
                    + aInstance
                    + ". This is likely due to a circular dependency.");
          }

          // The wrapped provider is no longer needed once the value is cached
          this.b = aInstance;
          this.a = null;
        }
      }
    }

    return aInstance;
  }

  public static zx4 a(zx4 delegate) {
    // An already memoized provider is returned as is, so it is never wrapped twice.
    if (delegate instanceof p91) {
      return delegate;
    }
    p91 provider = new p91();
    // The sentinel must be set before use. If b were left null, get() would return null and never
    // call the delegate.
    provider.b = c;
    provider.a = delegate;
    return provider;
  }
}
