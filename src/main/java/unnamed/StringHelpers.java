package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin string functions under the names the Java files use. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
