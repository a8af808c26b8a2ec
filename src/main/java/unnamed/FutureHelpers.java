/*
 * Waits for a future to finish without giving up when the thread is interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a completed future. */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    public static Object getCompleted(Future future) throws ExecutionException {
        // Guava sets the interrupt flag again afterwards; a failed future throws
        // ExecutionException, a cancelled one CancellationException.
        return Uninterruptibles.getUninterruptibly(future);
    }
}
