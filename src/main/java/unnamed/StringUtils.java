package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text trimming under the name the files call. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
