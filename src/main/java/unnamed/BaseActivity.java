package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.lorreza.skyiptv.MainActivity;

/**
 * MainActivity's base: injects its fields from the graph as soon as the activity has a context
 * (before onCreate's body runs), and creates its view models through the graph's factory.
 */
public abstract class BaseActivity extends ComponentActivity {
    private boolean injected;

    public BaseActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) Queries.componentOf(this)).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((MainActivityInjector) Queries.componentOf(this)).viewModelFactory();
    }
}
