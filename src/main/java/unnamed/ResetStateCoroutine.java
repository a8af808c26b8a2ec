/*
 * Suspend block that, when its reset flag is true, returns a screen's state to defaults: it
 * disables the store, passes false to timer.d, sets five boolean states to false and clears the
 * selection. o makes a fresh copy through q and runs its body at once with Unit, so each
 * invocation works on its own instance. The body has no suspension point and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends v36 implements c02, SuspendFunction2 {
    public final boolean reset;
    public final BooleanStateHolder store;
    public final d26 timer;
    public final MutableState loading;
    public final MutableState expanded;
    public final MutableState dismissed;
    public final MutableState bookmarked;
    public final MutableState flagged;
    public final MutableState selection;

    public ResetStateCoroutine(boolean reset, BooleanStateHolder booleanStateHolder, d26 timer, MutableState loading, MutableState expanded, MutableState dismissed, MutableState bookmarked, MutableState flagged, MutableState selection, Continuation continuation) {
        // Arity 2 matches o, which takes the scope and the continuation.
        super(2, continuation);
        this.reset = reset;
        this.store = booleanStateHolder;
        this.timer = timer;
        this.loading = loading;
        this.expanded = expanded;
        this.dismissed = dismissed;
        this.bookmarked = bookmarked;
        this.flagged = flagged;
        this.selection = selection;
    }

    @Override
    public final Object o(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ResetStateCoroutine actual = (ResetStateCoroutine) q((Continuation) continuationArg, coroutineScope);
        Unit unit = kl6.a;
        actual.s(unit);
        return unit;
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        MutableState flagged = this.flagged;
        MutableState selection = this.selection;
        return new ResetStateCoroutine(this.reset, this.store, this.timer, this.loading, this.expanded, this.dismissed, this.bookmarked, flagged, selection, continuation);
    }

    @Override
    public final Object s(Object result) {
        dd4.r(result);
        // With reset false nothing is touched, and the call just returns Unit.
        if (this.reset) {
            this.store.setEnabled(false);
            this.timer.d(false);
            this.loading.setValue(Boolean.FALSE);
            this.expanded.setValue(false);
            this.dismissed.setValue(false);
            this.bookmarked.setValue(false);
            this.flagged.setValue(false);
            this.selection.setValue(null);
        }
        return kl6.a;
    }
}
