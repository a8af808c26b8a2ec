package unnamed.switchcases;

import java.util.Collection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PlaybackViewModel;

/**
 * The group editor's task on a set of categories, run in the view model's scope
 * (PlaybackViewModel.dispatch): kind 1 locks or unlocks them (SwitchLambda kind 12 locks the
 * chosen ones at once when a parental PIN is set).
 */
public final class SetUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Collection ids;
    public final PlaybackViewModel viewModel;
    public final boolean value;
    public final byte kind;

    public SetUpdate(Collection ids, PlaybackViewModel viewModel, boolean value, Continuation<?> completion, byte kind) {
        this.ids = ids;
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 1) {
            throw new IllegalStateException("SetUpdate kind " + kind + " is not built");
        }
        return viewModel.setLocked(ids, value, continuation);
    }
}
