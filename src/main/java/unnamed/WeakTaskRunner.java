/*
 * Task that, when run, delivers its token to the consumer held weakly by the playlist entry.
 * Delivery is skipped if that consumer has been garbage collected, and the task reports done
 * either way.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTaskRunner implements TaskRunner {
    public final PlaylistEntry sourceRef;
    public final Token task;

    public WeakTaskRunner(PlaylistEntry sourceRef, Token task, RunnerOptions options) {
        this.sourceRef = sourceRef;
        this.task = task;
    }

    @Override
    public final RunResult run() {
        // get() returns null once the consumer has been garbage collected.
        TokenConsumer source = (TokenConsumer) ((WeakReference) sourceRef.reference).get();
        if (source != null) {
            source.consume(task);
        }
        return RunResults.DONE;
    }
}
