/*
 * Throws IllegalStateException unless called on the main looper's thread.
 */
package unnamed;

import android.os.Looper;

/** Main-thread checks under the name the files call. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        // A thread without a looper has a null myLooper, which also fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread");
        }
    }

    public static void ensureMainThread() {
        checkMainThread();
    }
}
