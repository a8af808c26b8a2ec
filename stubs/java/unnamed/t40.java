// Stub: the Cast SDK's CastContext (play-services-cast-framework, not served; R8-renamed). It becomes ready with a session manager
// that has no session; its media router (gd3) finds no device.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class t40 {
    /** The session manager. */
    public kl5 b;

    /** getSharedInstance(context, executor): a done task with the context. */
    public static o28 b(Context context, Executor executor) {
        t40 castContext = new t40();
        castContext.b = new kl5();
        return o28.succeeded(castContext);
    }
}
