package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text prefix checks under the name the files call. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
