/*
 * Fixes the kotlin.text defaults: every match is case-sensitive except in the three-argument
 * contains, a missing delimiter gives the whole string or the caller's fallback, and split has no
 * limit.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Static helpers the files call under this name; each hands on to kotlin.text. */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static String substringBefore(String s, char delimiter) {
        // Without the delimiter the whole string comes back, so with '.' "a.b" gives "a" and "ab"
        // gives "ab".
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }

    /**
     * The delimiter comes first here, and missing is returned when the delimiter never occurs.
     */
    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String removeSuffix(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static List<String> split(CharSequence s, char[] delimiters) {
        // A limit of 0 keeps all parts, so "a,b;c" split on ',' and ';' gives [a, b, c].
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String trimChar(String s, char c) {
        // Only c is stripped, from both ends: "--a-b--" with '-' gives "a-b".
        return StringsKt.trim(s, new char[]{c});
    }
}
