package unnamed;

import android.content.Context;

public final class Queries {
    /** The application's graph, which a receiver or other component reads its dependencies from. */
    public static Object componentOf(Context context) {
        return ((ResultProducer) context.getApplicationContext()).produce();
    }

    public static Object entryPointOf(Context context) {
        return componentOf(context);
    }

    /** Fails when an entry of a map being built has no value. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
