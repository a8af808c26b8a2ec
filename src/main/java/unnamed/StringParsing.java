package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string parsing under the name the files call. */
public final class StringParsing {
    private StringParsing() {
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
