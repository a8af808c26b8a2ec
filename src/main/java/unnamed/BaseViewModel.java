package unnamed;

import androidx.lifecycle.ViewModel;

/** The app's view models extend this name of androidx.lifecycle.ViewModel. */
public abstract class BaseViewModel extends ViewModel {
}
