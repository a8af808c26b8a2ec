/*
 * Wraps a java.util.regex Pattern and adds search and replace helpers that return p83 match
 * objects, with null meaning no match. replaceWith walks the matches through p83.c() and builds
 * the result, passing each match through the callback.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CompiledRegex implements Serializable {
    public final Pattern pattern;

    public CompiledRegex(String str, int i) {
        // Flags 2 | 64 are CASE_INSENSITIVE | UNICODE_CASE, so case is ignored beyond ASCII as
        // well.
        Pattern patternCompile = Pattern.compile(str, 2 | 64);
        patternCompile.getClass();
        this.pattern = patternCompile;
    }

    @Override
    public final String toString() {
        String string = this.pattern.toString();
        string.getClass();
        return string;
    }

    public CompiledRegex(String str) {
        Pattern patternCompile = Pattern.compile(str);
        patternCompile.getClass();
        this.pattern = patternCompile;
    }

    /**
     * Searches from index 0 and returns null when the pattern occurs nowhere.
     */
    public static p83 findFirst(CompiledRegex regexObject, CharSequence charSequence) {
        regexObject.getClass();
        charSequence.getClass();
        Matcher matcherMatcher = regexObject.pattern.matcher(charSequence);
        matcherMatcher.getClass();
        if (matcherMatcher.find(0)) {
            return new p83(matcherMatcher, charSequence);
        }
        return null;
    }

    /**
     * True only when the whole input matches, not just a substring.
     */
    public final boolean matches(CharSequence charSequence) {
        charSequence.getClass();
        return this.pattern.matcher(charSequence).matches();
    }

    /**
     * The match must begin exactly at index i. Transparent bounds let lookbehind see text before
     * i, and non-anchoring bounds stop ^ from matching at i.
     */
    public final p83 findAt(String str, int i) {
        Matcher matcherRegion = this.pattern.matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i, str.length());
        if (!matcherRegion.lookingAt()) {
            return null;
        }
        return new p83(matcherRegion, str);
    }

    public final String replaceAll(String str, String str2) {
        str.getClass();
        String strReplaceAll = this.pattern.matcher(str).replaceAll(str2);
        strReplaceAll.getClass();
        return strReplaceAll;
    }

    public static MatchSequence matchSequence(CompiledRegex regexObject, String str) {
        regexObject.getClass();
        str.getClass();
        if (str.length() >= 0) {
            return new MatchSequence((byte) 3, MatchSelector.IDENTITY, new FindFrom(regexObject, str, (byte) 5));
        }
        throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
    }

    public final String replaceWith(CharSequence charSequence, oz1 transform) {
        charSequence.getClass();
        Matcher matcherMatcher = this.pattern.matcher(charSequence);
        matcherMatcher.getClass();
        p83 from = null;
        if (matcherMatcher.find(0)) {
            from = new p83(matcherMatcher, charSequence);
        }
        // No match: the input comes back unchanged as a String.
        if (from == null) {
            return charSequence.toString();
        }
        int length = charSequence.length();
        StringBuilder sb = new StringBuilder(length);
        int iEnd = 0;
        // Example: pattern \d+ on a1b22. The first match is 1..1, so a and the transform are
        // appended and iEnd becomes 2. The next match is 3..4, so b and the transform are appended
        // and iEnd becomes 5, which reaches length 5 and ends the loop with nothing left to copy.
        do {
            sb.append(charSequence, iEnd, from.b().u);
            sb.append((CharSequence) transform.b(from));
            // The match range is inclusive, so continue after its last index
            iEnd = from.b().v + 1;
            from = from.c();
            if (iEnd >= length) {
                break;
            }
        } while (from != null);
        if (iEnd < length) {
            sb.append(charSequence, iEnd, length);
        }
        return sb.toString();
    }
}
