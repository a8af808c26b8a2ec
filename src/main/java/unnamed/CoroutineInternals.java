package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldContext;

/**
 * kotlinx.coroutines' event loop and yield marker as PlayerUtils' copy of yield() reads them (their
 * members are internal to the library's Kotlin, public to Java).
 */
public final class CoroutineInternals {
    private CoroutineInternals() {
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean wasUnconfined(YieldContext marker) {
        return marker.dispatcherWasUnconfined;
    }

    public static void incrementUseCount(EventLoop loop, boolean unconfined) {
        loop.incrementUseCount(unconfined);
    }

    public static void decrementUseCount(EventLoop loop, boolean unconfined) {
        loop.decrementUseCount(unconfined);
    }

    public static boolean processUnconfinedEvent(EventLoop loop) {
        return loop.processUnconfinedEvent();
    }

    public static void dispatchUnconfined(EventLoop loop, Object task) {
        loop.dispatchUnconfined((DispatchedTask<?>) task);
    }
}
