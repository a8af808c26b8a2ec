/*
 * Abstract base for coroutine jobs that only passes its initial active flag on to JobSupport.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public abstract class AbstractJob extends JobSupport {
    public AbstractJob(boolean active) {
        super(active);
    }
}
