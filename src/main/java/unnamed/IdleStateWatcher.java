/*
 * Suspend lambda that, once launched, runs a cleanup step only when the screen is idle. It
 * captures six Compose states: five Boolean flags that must all be false, and one OverlayMode that
 * must be null. invoke builds a fresh instance through create, which copies those states and
 * stores the coroutine scope in capturedValue, then runs invokeSuspend on that copy once with
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class IdleStateWatcher extends SuspendLambda2 implements SuspendFunction2 {
    public final FocusRequester cleanup;
    public final MutableState isCastingFlow;
    public final MutableState isErrorFlow;
    public final MutableState isLoadingFlow;
    public final MutableState isRefreshingFlow;
    public final MutableState isSyncingFlow;
    public final MutableState playerFlow;

    /**
     * Holds the scope argument passed to create; it is set only on the copy, not on an instance
     * built directly through the constructor.
     */
    public Object capturedValue;


    public IdleStateWatcher(MutableState mutableFlag, MutableState mutableFlag2, MutableState mutableFlag3, MutableState mutableFlag4, MutableState mutableFlag5, MutableState mutableFlag6, FocusRequester delayTimer, Continuation continuation) {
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
        // Each call works on a new copy, so the captured states are shared, but invokeSuspend
        // never runs on the instance that invoke was called on.
        IdleStateWatcher idleStateWatcher = (IdleStateWatcher) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        idleStateWatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object component3) {
        IdleStateWatcher idleStateWatcher = new IdleStateWatcher(this.isLoadingFlow, this.isRefreshingFlow, this.isErrorFlow, this.isSyncingFlow, this.isCastingFlow, this.playerFlow, this.cleanup, completion);
        idleStateWatcher.capturedValue = component3;
        return idleStateWatcher;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.capturedValue;
        // The incoming result goes through rethrowIfFailed before any state is read.
        EpgUiUtils.rethrowIfFailed(obj);
        // Runs the cleanup only when nothing is loading, refreshing, failing, syncing, casting or playing.
        if (!(Boolean) this.isLoadingFlow.getValue() && !(Boolean) this.isRefreshingFlow.getValue() && !(Boolean) this.isErrorFlow.getValue() && !(Boolean) this.isSyncingFlow.getValue()
                && !(Boolean) this.isCastingFlow.getValue() && (OverlayMode) this.playerFlow.getValue() == null) {
            FocusRequester cleanup = this.cleanup;
            // Any throwable from DelayTimer.run is swallowed, so the result is Unit either way.
            try {
                DelayTimer.run(cleanup);
            } catch (Throwable unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
