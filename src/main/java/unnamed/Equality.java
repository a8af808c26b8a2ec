package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (kotlin Intrinsics) under the name the generated equals methods use. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
