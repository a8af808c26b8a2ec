/*
 * A Job that can also produce a value by running a suspend lambda.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ValueProvider extends Job {

    Object provide(SuspendLambda2 suspendLambda2);
}
