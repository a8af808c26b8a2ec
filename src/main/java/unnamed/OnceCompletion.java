/*
 * A completion node that runs its callback at most once. It does a compare-and-swap through Unsafe
 * on an int flag whose field offset is looked up once, when the class loads.
 */
package unnamed;

/**
 * Invokes [callback] at most once, on the first call to [complete].
 */
public final class OnceCompletion extends CompletionNode {
    public static final long invokedOffset;
    private volatile int _invoked$volatile;
    public final CompletionCallback callback;

    public OnceCompletion(CompletionCallback lVar) {
        this.callback = lVar;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    public final void complete(Throwable th) {
        // Only the call that flips the flag from 0 to 1 invokes the callback. Repeated or
        // concurrent calls see 1 and do nothing.
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.callback.invoke(th);
        }
    }

    static {
        try {
            invokedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(OnceCompletion.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            // A failed field lookup is rethrown unchanged, so class initialization fails.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
