package unnamed;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

/**
 * The activity's splash screen (core-splashscreen): install() before super.onCreate, then a
 * condition that keeps it on screen.
 */
public class ImageLoader2 {
    public final Activity activity;
    public SplashScreen splashScreen;
    /** A load's body and meta (Payload reads them as bytes and load information); the splash screen sets neither. */
    public Object body;
    public Object meta;

    public ImageLoader2(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    /** The condition is asked before each frame; the splash stays while it answers true. */
    public final void setKeepCondition(ActionCallback condition) {
        splashScreen.setKeepOnScreenCondition(() -> (Boolean) condition.invoke());
    }
}
