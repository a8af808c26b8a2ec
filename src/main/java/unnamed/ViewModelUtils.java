package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** A view model store owner's default factory and creation extras (hj4.g, hj4.f). */
public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static ViewModelProvider.Factory factoryOf(ViewModelStoreOwner owner) {
        return hj4.g(owner);
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return hj4.f(owner);
    }

    /** mutableIntStateOf under the name the player screen calls. */
    public static androidx.compose.runtime.MutableIntState mutableIntStateOf(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
