/*
 * Four names for one null-safe equality test, each of which returns Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of kotlin Intrinsics under the names the code uses. */
public final class Objects2 {
    private Objects2() {
    }

    /**
     * Two nulls compare equal, null against non-null is false, and otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Being static with two parameters, this overloads Object.equals rather than overriding it.
     */
    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
