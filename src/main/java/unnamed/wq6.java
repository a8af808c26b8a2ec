package unnamed;

import androidx.lifecycle.ViewModel;

/** Another name of androidx.lifecycle.ViewModel that a view model extends. */
public abstract class wq6 extends ViewModel {
}
