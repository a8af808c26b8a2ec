/*
 * Static wrappers over kotlin.text trimming and cutting functions, for Java callers.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string trimming functions under the names the code uses. */
public final class StringTrimming {
    private StringTrimming() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String trimEnd(String s, char c) {
        // Removes every trailing c, not just one: ("a//", '/') gives "a".
        return StringsKt.trimEnd(s, new char[]{c});
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String dropLast(String s, int n) {
        // A negative n throws, and an n larger than the length gives an empty string.
        return StringsKt.dropLast(s, n);
    }
}
