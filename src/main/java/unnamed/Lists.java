package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections list functions under the name the files call. */
public final class Lists {
    private Lists() {
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** joinToString with its defaults: a null prefix or postfix is empty, a null transform is none. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
