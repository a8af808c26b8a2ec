package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.lorreza.skyiptv.MainActivity;

/** The graph as MainActivity reads it (AppGraph implements it). */
public interface MainActivityInjector {
    /** Sets the activity's injected fields (parentalControl, navigationState, syncSchedule, ...). */
    void injectMainActivity(MainActivity activity);

    /** Creates the app's view models (MainViewModel and the screens' ones). */
    ViewModelProvider.Factory viewModelFactory();
}
