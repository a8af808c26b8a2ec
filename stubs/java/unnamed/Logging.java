// Stub: the SDK's error log, writing to logcat (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

import android.util.Log;

public class Logging {
    public static final Logging instance = new Logging();

    public void error(Throwable e, String message) {
        Log.e("Sdk", message, e);
    }
}
