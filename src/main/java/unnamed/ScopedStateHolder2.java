/*
 * View model that runs a speed test on the given probe and exposes its progress as a read-only
 * state flow. reload cancels any running load, increments a generation counter, resets the state
 * to a fresh SpeedTestState and launches a new load in the view model scope. The constructor calls
 * reload once.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopedStateHolder2 extends BaseViewModel implements SpeedTestViewModel {
    public final NetworkProbe scope;
    public final MutableStateFlow job;
    public final StateFlow state;
    public boolean loaded;
    public Job loadJob;
    public int generation;

    public ScopedStateHolder2(NetworkProbe networkProbe) {
        this.scope = networkProbe;
        this.job = StateFlowFactory.create(new SpeedTestState());
        this.state = PlayerUtils2.immediateResult(this.job);
        reload();
    }

    /** The probe the speed test runs on. */
    public final NetworkProbe getOwner() {
        return this.scope;
    }

    public final void reload() {
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Incremented before the launch, so the new load sees a larger value than any cancelled
        // one.
        this.generation++;
        this.loaded = false;
        this.job.setValue(new SpeedTestState());
        // The returned job is kept so the next reload can cancel it.
        this.loadJob = Coroutines.launch(ViewModelScopes.of(this), null, null, new SuspendCaseRunner((byte) 1, null, this), 3);
    }
}
