/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, when the class
 * is first initialised, and keeps them in two static fields; a field stays null when no matching
 * public method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        while (true) {
            method = null;
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (KtUtils.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                // Only an overload that takes exactly one Throwable is accepted; any other
                // parameter list is skipped.
                if (KtUtils.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        method = null;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Method method2 = methods[i2];
            // getSuppressed is matched by name alone, taking the first public method with that
            // name.
            if (KtUtils.areEqual(method2.getName(), "getSuppressed")) {
                method = method2;
                break;
            }
            i2++;
        }
        getSuppressedMethod = method;
    }
}
