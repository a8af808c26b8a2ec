package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ScopedStateHolder2 extends BaseViewModel {
    public final NetworkProbe scope;
    public final MutableState job;
    public final StateFlow state;
    public boolean loaded;
    public FlushJob loadJob;
    public int generation;

    public ScopedStateHolder2(NetworkProbe networkProbe) {
        this.scope = networkProbe;
        this.job = StateFlowFactory.create(new SpeedTestState());
        this.state = PlayerUtils2.immediateResult(this.job);
        reload();
    }

    public final void reload() {
        FlushJob previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.generation++;
        this.loaded = false;
        this.job.updateState(null, new SpeedTestState());
        this.loadJob = Coroutines.launch(ViewModelScopes.of(this), null, null, new SuspendCaseRunner((byte) 1, null, this), 3);
    }
}
