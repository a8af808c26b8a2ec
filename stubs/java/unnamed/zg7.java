// Stub: the Cast SDK's progress tracker of a RemoteMediaClient (play-services-cast-framework, not served; R8-renamed).
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class zg7 {
    public final Set<k55.ProgressListener> a = new CopyOnWriteArraySet<>();
    /** The interval (ms). */
    public final long b = 1000L;
    public final Runnable c = this::tick;
    public boolean d;
    public final k55 e;

    public zg7(k55 client) {
        this.e = client;
    }

    /** One poll: with no receiver there is no progress to report. */
    private void tick() {
        if (d) {
            e.b.postDelayed(c, b);
        }
    }
}
