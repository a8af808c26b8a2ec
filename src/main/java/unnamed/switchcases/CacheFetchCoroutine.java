package unnamed.switchcases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PlaybackViewModel;

/**
 * The group editor's rename task (SwitchLambda kind 11, the rename dialog's confirm): gives the
 * category its new name in the view model's scope (PlaybackViewModel.dispatch runs it); a null or
 * blank name restores the provider's.
 */
public final class CacheFetchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlaybackViewModel viewModel;
    public final long id;
    public final String name;

    public CacheFetchCoroutine(PlaybackViewModel viewModel, long id, String name, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.id = id;
        this.name = name;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.rename(id, name, continuation);
    }
}
