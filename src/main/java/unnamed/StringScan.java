package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text searches under the name the files call. */
public final class StringScan {
    private StringScan() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
