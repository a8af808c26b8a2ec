// Stub: the Cast SDK's CastContext (play-services-cast-framework, not served; R8-renamed). Without Play services it never becomes ready.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class t40 {
    /** The session manager. */
    public kl5 b;

    /** getSharedInstance(context, executor): the task fails, Cast is not available here. */
    public static o28 b(Context context, Executor executor) {
        return o28.failed(new IllegalStateException("Cast is not available: Google Play services are missing"));
    }
}
