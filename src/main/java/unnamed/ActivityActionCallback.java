package unnamed;

import com.lorreza.skyiptv.MainActivity;
import kotlin.Unit;

/** BrowseContent's onDeepLinkConsumed: clears the activity's pending link once it is shown. */
public final class ActivityActionCallback implements ActionCallback {
    public final MainActivity activity;
    public final byte kind;

    public ActivityActionCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.uiState.setValue(null);
        return Unit.INSTANCE;
    }
}
