package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Static helpers of kotlin collections (and a handler factory) under their obfuscated names. */
public final class s83 {
    private s83() {
    }

    public static List y0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void J0() {
        CollectionsKt.throwCountOverflow();
    }

    public static void K0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static Handler d0(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
