/*
 * Fling physics constants: the platform scroll friction, a deceleration rate of ln(0.78)/ln(0.9),
 * about 2.358, and an exponent one less.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float FRICTION = ViewConfiguration.getScrollFriction();

    public static final double DECELERATION_RATE =
            Math.log(0.78) / Math.log(0.9);

    public static final double DECELERATION_EXPONENT =
            DECELERATION_RATE - 1.0;
}
