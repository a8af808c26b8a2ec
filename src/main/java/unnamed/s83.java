package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Static helpers of kotlin collections under their obfuscated names. */
public final class s83 {
    private s83() {
    }

    public static List y0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void J0() {
        CollectionsKt.throwCountOverflow();
    }

    public static void K0() {
        CollectionsKt.throwIndexOverflow();
    }
}
