// Stub: the Cast SDK's RemoteMediaClient (play-services-cast-framework, not served; R8-renamed); with no receiver its player stays idle.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class k55 {
    /** The status callbacks. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    /** A progress listener, told the position and duration (ms). */
    public interface ProgressListener {
        void onProgressUpdated(long progress, long duration);
    }

    public final Handler b = new Handler(Looper.getMainLooper());
    public final List<Callback> h = new CopyOnWriteArrayList<>();
    /** Progress listener to its tracker, and tracker by interval (ms). */
    public final ConcurrentHashMap<ProgressListener, zg7> i = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, zg7> j = new ConcurrentHashMap<>();

    /** registerCallback. */
    public final void p(Callback callback) {
        if (callback != null) {
            h.add(callback);
        }
    }

    /** removeProgressListener. */
    public final void q(ProgressListener listener) {
        zg7 tracker = i.remove(listener);
        if (tracker != null) {
            tracker.a.remove(listener);
        }
    }

    /** hasMediaSession. */
    public final boolean h() {
        return false;
    }

    /** getPlayerState: 1, idle. */
    public final int f() {
        return 1;
    }

    /** getIdleReason: 0, none. */
    public final int b() {
        return 0;
    }

    /** Whether a request can be sent: never without a receiver. */
    public final boolean y() {
        return false;
    }

    /** togglePlayback: pauses or resumes the receiver's player; without a receiver it fails. */
    public final BasePendingResult togglePlayback() {
        return x();
    }

    /** A request that failed at once (not connected). */
    public static BasePendingResult x() {
        BasePendingResult result = new BasePendingResult();
        result.finish(true);
        return result;
    }

    /** Sends a request; without a receiver it fails. */
    public static void A(ke7 request) {
        request.finish(true);
    }
}
