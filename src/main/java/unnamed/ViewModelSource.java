package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's view-model delegate, picked by kind: 0 the default factory, 1 the
 * view-model store, 2 the default creation extras.
 */
public final class ViewModelSource implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelSource(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
