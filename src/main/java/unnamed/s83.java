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

    /** settings part: kotlin's buildList steps as the record dialog's options use them (a new list; build it). */
    public static iz2 f0() {
        return new iz2(10);
    }

    public static iz2 Y(iz2 list) {
        list.w = true;
        return list;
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
