/*
 * Static wrappers that give Java callers kotlin.text string functions with Kotlin's default
 * arguments filled in, plus a few plain concatenations and a Compose string-resource pass-through.
 * Every method is stateless and none calls another in the class. Where kotlin.text takes a
 * fallback for an absent delimiter, an overload either passes the input itself, so the whole
 * string comes back, or takes the fallback from the caller.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** The last step of a generated data-class toString. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * A null value is appended as the text "null". The builder keeps the appended text after the
     * call.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static List split(CharSequence text, char[] delimiters) {
        // Passing false and 0 gives kotlin.text's default behaviour: matching is case-sensitive
        // and there is no limit on the number of parts. So "a,b,,c" split on ',' gives four parts,
        // and one of them is empty.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trimEnd(String text, char c) {
        // Strips every trailing occurrence of c, not just one: ("1.500", '0') gives "1.5".
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The part after the first delimiter, or missing when there is none (substringAfter). */
    public static String replaceAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** The text cut to at most max characters. */
    public static String truncate(String text, int max) {
        // Text already within max comes back as the same instance. For example, max 3 turns
        // "abcdef" into "abc" and leaves "ab" unchanged. A negative max makes take throw
        // IllegalArgumentException.
        return text.length() > max ? StringsKt.take(text, max) : text;
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isNullOrBlank(String text) {
        // Null returns before isBlank runs, so null, "" and "  " all count as blank.
        return text == null || StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringBefore(String text, char delimiter) {
        // Passing text as the fallback means a missing delimiter yields the whole input: "a:b"
        // gives "a" and "ab" gives "ab".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(char delimiter, String text, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        // Cuts at the last occurrence: ('/', "a/b/c", m) gives "c". Text without any '/' returns
        // missing.
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterDelimiter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
    // kcore: the string builders of ComposeUiKt (okio's and the player's messages) and a string
    // resource read in its own replace group (the other branch keeps an empty one).
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String prefix, String suffix, int value) {
        // The int goes between the two strings, not after suffix: ("x", "s", 5) gives "x5s".
        return prefix + value + suffix;
    }

    public static StringBuilder builderWithInt(String prefix, String middle, int value) {
        // The int again goes between prefix and middle. The builder is returned unfinished so the
        // caller can append more.
        return new StringBuilder().append(prefix).append(value).append(middle);
    }

    public static String groupStringResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return z82.j(composer, key, id, composer2, unused);
    }
}
