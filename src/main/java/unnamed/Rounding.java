/*
 * Static forwarders to kotlin.math rounding, where ties round upward: 2.5f gives 3 and -2.5f gives
 * -2.
 */
package unnamed;

import kotlin.math.MathKt;

/** kotlin.math rounding under the name the files call. */
public final class Rounding {
    private Rounding() {
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /**
     * A NaN value throws IllegalArgumentException instead of returning zero.
     */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
