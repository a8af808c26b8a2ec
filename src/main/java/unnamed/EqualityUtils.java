package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (kotlin's ==) under the name the files use. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
