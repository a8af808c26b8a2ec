/*
 * Pass-throughs to kotlin.text for case-sensitive literal replacement, prefix and suffix tests,
 * and nullable number parsing. replace and replaceLiteral do the same thing, and so do the three
 * methods built on toIntOrNull.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Static helpers the files call under this name; each hands on to kotlin.text. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        // With false, every exact, case-sensitive occurrence of oldValue is replaced as literal
        // text, not as a pattern.
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static String replaceLiteral(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String s) {
        // Text that is not a decimal int, or that overflows, gives null instead of throwing:
        // "2147483648" gives null.
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Integer parseYear(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
