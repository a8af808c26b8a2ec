/*
 * Exposes a single int constant, NONE, whose value is 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class IdConstants {
    public static final int NONE;

    static {
        NONE = 0;
        Math.abs(new Random().nextInt());
        new HashMap<>();
    }
}
