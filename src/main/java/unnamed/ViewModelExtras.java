package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A view model store owner's creation extras as the details screens hold them (ExtrasFactory.create): the owner's own. */
public final class ViewModelExtras extends CreationExtras {
    private final CreationExtras base;

    public ViewModelExtras(CreationExtras base) {
        this.base = base;
        // ViewModelProvider copies the extras' map (internal to the library), not get(): the map carries the owner's (rt18).
        getExtras$lifecycle_viewmodel_release().putAll(base.getExtras$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return base.get(key);
    }
}
