package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A view model store owner's creation extras as the details screens hold them (ExtrasFactory.create): the owner's own. */
public final class ViewModelExtras extends CreationExtras {
    private final CreationExtras base;

    public ViewModelExtras(CreationExtras base) {
        this.base = base;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return base.get(key);
    }
}
