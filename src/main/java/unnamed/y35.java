package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Class references (kotlin.jvm.internal.Reflection).
 */
public final class y35 {
    public static KClass a(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
