package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Static helpers the files call under this name; each hands on to the Kotlin runtime. */
public final class Coroutines {
    private Coroutines() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
