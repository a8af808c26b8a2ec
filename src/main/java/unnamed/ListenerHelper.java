package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * R8-merged listeners; (byte) mode selects the case. 26: MainActivity's splash keep-condition,
 * true while the main view model has not read the settings store yet.
 */
public final class ListenerHelper implements ActionCallback {
    public final Object target;
    public final byte mode;

    public ListenerHelper(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 26:
                // The activity's own MainViewModel (same store and key as its lazy viewModel).
                MainViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) target).get(MainViewModel.class);
                return viewModel.settingsStore.state.getValue() == null;
            default:
                throw new AssertionError(mode);
        }
    }
}
