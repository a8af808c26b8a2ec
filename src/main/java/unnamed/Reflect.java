package unnamed;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (y35.a). */
public final class Reflect {
    private Reflect() {
    }

    public static KClass kotlinClass(Class type) {
        return y35.a(type);
    }
}
