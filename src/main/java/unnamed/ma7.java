package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's GeneratedMessageLite (the copy that datastore-preferences carries) under the
 * names a generated message calls: s is dynamicMethod by the method's number (its ordinal plus
 * one), m the parser and o the registration of a message class's default instance.
 */
public abstract class ma7 extends GeneratedMessageLite {
    private static final ConcurrentHashMap<Class<?>, ma7> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object s(int method);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = s(method.ordinal() + 1);
        if (result instanceof sb7) {
            sb7 info = (sb7) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    /** The parser of a registered message class. */
    public static Object m(Class<?> messageClass) {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULTS.get(messageClass));
    }

    /** Registers a message class's default instance. */
    public static void o(Class<?> messageClass, ma7 defaultInstance) {
        DEFAULTS.put(messageClass, defaultInstance);
        registerDefaultInstance((Class) messageClass, defaultInstance);
    }
}
