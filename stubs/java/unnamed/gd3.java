// Stub: androidx.mediarouter's MediaRouter and its global router (R8-renamed, the Cast SDK's route discovery); without Cast no route is found.
package unnamed;

import android.content.Context;
import java.util.ArrayList;

public class gd3 {
    private static gd3 global;

    /** The known routes and the default route (none here). */
    public final ArrayList<fd3> i = new ArrayList<>();
    public fd3 v;

    /** getInstance(context). */
    public static gd3 d(Context context) {
        b();
        return c();
    }

    /** checkCallingThread. */
    public static void b() {
        ThreadChecks.checkMainThread();
    }

    /** The global router. */
    public static synchronized gd3 c() {
        if (global == null) {
            global = new gd3();
        }
        return global;
    }
}
