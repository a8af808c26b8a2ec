/*
 * Combines a result-bearing future with a ScheduledFuture that only supplies timing. Results, done
 * and cancelled state, listeners and the delegate all come from the BaseFuture. Delay, and
 * ordering against other Delayed values, come from the scheduled one. Cancelling goes to the
 * result future first and reaches the scheduled task only when that cancellation succeeds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends ByteCode implements ScheduledFuture, CallbackFuture, Future {
    public final BaseFuture future;
    public final ScheduledFuture scheduledFuture;

    public DelegatingScheduledFuture(BaseFuture future, ScheduledFuture scheduledFuture) {
        super((byte) 20);
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    public final boolean cancelFuture(boolean mayInterrupt) {
        return this.future.cancel(mayInterrupt);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // When the result future refuses cancellation, the scheduled task is left running and
        // false is returned.
        boolean cancelFuture = cancelFuture(mayInterrupt);
        if (cancelFuture) {
            this.scheduledFuture.cancel(mayInterrupt);
        }
        return cancelFuture;
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a Delayed fails this cast with ClassCastException.
        Delayed delayed = (Delayed) obj;
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object getDelegate() {
        // Exposes the result future, not the scheduled one.
        return this.future;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }
}
