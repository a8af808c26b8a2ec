package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class MonotonicCounter extends s67 {
    public static final int NONE = 0;
    /**
     * Starts at -1, so the first a() sets it to 1. A later call then sets 1 to 0.
     */
    public final AtomicLong lastFrameTime = new AtomicLong(-1L);

    static {
        new q67((byte) 3);
    }

    // A negative value is restored as its magnitude; anything else becomes zero.
    @Override
    public final void a() {
        AtomicLong atomicLong = this.lastFrameTime;
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
