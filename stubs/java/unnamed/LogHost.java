// Stub: the analytics host with its event log (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

import android.util.Log;

public class LogHost {
    public final EventLog eventLog = new EventLog();

    public static void checkInitialized(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static final class EventLog {
        public final Warnings warnings = new Warnings();
    }

    public static final class Warnings {
        public void log(String name, String message) {
            Log.w("Sdk", message + ": " + name);
        }
    }
}
