package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static helpers of kotlinx.coroutines scopes and the media3 log under their obfuscated names. */
public final class j10 {
    private j10() {
    }

    public static CoroutineScope n() {
        return CoroutineScopeKt.MainScope();
    }

    public static void w(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void j0(String tag, String message, Throwable throwable) {
        androidx.media3.common.util.Log.w(tag, message, throwable);
    }
}
