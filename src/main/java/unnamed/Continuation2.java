/*
 * An abstract base over Kotlin's ContinuationImpl that only forwards its constructors, so
 * subclasses inherit the library's resume machinery.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Base of the app's state-machine continuations (kotlin ContinuationImpl). */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /**
     * With an explicit context, the frame runs under that context instead of its completion's.
     */
    public Continuation2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
