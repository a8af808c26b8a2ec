// Stub: Play services' Task (not served; R8-renamed): a done task tells its listeners on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public class o28 {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception e);
    }

    private final Object result;
    private final Exception error;

    private o28(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static o28 succeeded(Object result) {
        return new o28(result, null);
    }

    /** addOnSuccessListener(executor, listener). */
    public final o28 c(Executor executor, SuccessListener listener) {
        if (error == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** addOnFailureListener(executor, listener). */
    public final o28 b(Executor executor, FailureListener listener) {
        if (error != null) {
            executor.execute(() -> listener.onFailure(error));
        }
        return this;
    }
}
