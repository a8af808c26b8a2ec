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
}
