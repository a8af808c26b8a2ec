package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.joinToString of a byte array under the name the files call (mask: defaults of prefix, postfix, limit, truncated). */
public final class ArrayJoins {
    private ArrayJoins() {
    }

    public static String join(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
