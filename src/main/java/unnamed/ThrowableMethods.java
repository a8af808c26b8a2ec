/*
 * Looks up Throwable.getSuppressed once, at class load, keeping null if the runtime lacks it.
 */
package unnamed;

import java.lang.reflect.Method;

/** Throwable.getSuppressed looked up by reflection (null where missing). */
public final class ThrowableMethods {
    public static final Method getSuppressedMethod = find();

    private ThrowableMethods() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            // Null marks the method as absent.
            return null;
        }
    }
}
