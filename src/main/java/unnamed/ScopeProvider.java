/*
 * Exposes a view model's viewModelScope under the three names the files call. Each one returns
 * ViewModelKt.getViewModelScope for the given view model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (viewModelScope) under the names the files call. */
public final class ScopeProvider {
    /**
     * Only the static calls are used, so no instance is ever made.
     */
    private ScopeProvider() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getLifecycleScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
