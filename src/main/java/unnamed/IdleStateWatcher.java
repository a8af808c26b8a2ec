package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs the cleanup timer at most once per invocation, and only when every
 * watched flag shows idle.
 */
public final class IdleStateWatcher extends SuspendLambda2 implements SuspendFunction2 {
    public final DelayTimer cleanup;
    public final MutableFlag isCastingFlow;
    public final MutableFlag isErrorFlow;
    public final MutableFlag isLoadingFlow;
    public final MutableFlag isRefreshingFlow;
    public final MutableFlag isSyncingFlow;
    public final MutableFlag playerFlow;

    public Object capturedValue;


    public IdleStateWatcher(MutableFlag mutableFlag, MutableFlag mutableFlag2, MutableFlag mutableFlag3, MutableFlag mutableFlag4, MutableFlag mutableFlag5, MutableFlag mutableFlag6, DelayTimer delayTimer, Continuation continuation) {
        super(2, continuation);
        this.isLoadingFlow = mutableFlag;
        this.isRefreshingFlow = mutableFlag2;
        this.isErrorFlow = mutableFlag3;
        this.isSyncingFlow = mutableFlag4;
        this.isCastingFlow = mutableFlag5;
        this.playerFlow = mutableFlag6;
        this.cleanup = delayTimer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Every call builds a fresh copy tied to the given continuation, so instances are never
        // reused across runs.
        IdleStateWatcher idleStateWatcher = (IdleStateWatcher) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        idleStateWatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object component3) {
        IdleStateWatcher idleStateWatcher = new IdleStateWatcher(this.isLoadingFlow, this.isRefreshingFlow, this.isErrorFlow, this.isSyncingFlow, this.isCastingFlow, this.playerFlow, this.cleanup, completion);
        // The scope argument is kept here and read back in invokeSuspend.
        idleStateWatcher.capturedValue = component3;
        return idleStateWatcher;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.capturedValue;
        // Must run before any flag is read, so a failed resume result stops the check.
        EpgUiUtils.rethrowIfFailed(obj);
        // Runs the cleanup only when nothing is loading, refreshing, failing, syncing, casting or playing.
        if (!(Boolean) this.isLoadingFlow.getValue() && !(Boolean) this.isRefreshingFlow.getValue() && !(Boolean) this.isErrorFlow.getValue() && !(Boolean) this.isSyncingFlow.getValue()
                && !(Boolean) this.isCastingFlow.getValue() && (ActivePlayer) this.playerFlow.getValue() == null) {
            DelayTimer cleanup = this.cleanup;
            try {
                // Any failure from the cleanup is swallowed, so the watcher still completes with
                // Unit.
                DelayTimer.run(cleanup);
            } catch (Throwable unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
