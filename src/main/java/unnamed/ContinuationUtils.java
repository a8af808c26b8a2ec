/*
 * Gives Java code a plain static route to Kotlin's intercepted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics.intercepted under the name the files call. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /**
     * Returns the continuation wrapped by its context's dispatcher, or itself without an
     * interceptor.
     */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
