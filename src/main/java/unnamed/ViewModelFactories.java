package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

/** The view model factory to use in a composition (wt7.D). */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory resolve(ViewModelProvider.Factory factory, Composer composer) {
        return wt7.D(factory, composer);
    }

    /** vod: a factory that makes the view model with the initializer the creation extras carry (BrushModifiers.withInitializer), else the fallback's. */
    public static ViewModelFactory defaultFactory(ViewModelProvider.Factory fallback, Composer composer) {
        return BrushModifiers.extrasInitializerFactory(fallback);
    }
}
