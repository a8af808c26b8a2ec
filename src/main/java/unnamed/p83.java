/*
 * Wraps one regex match: its range, its groups and the next match, which is found with a fresh
 * Matcher so this one is left unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** One match of a CompiledRegex in an input. */
public final class p83 implements RegexMatcherWrapper {
    public final Matcher matcher;
    public final CharSequence input;

    public p83(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched range, both ends included. */
    public final IntRangeProgression b() {
        // end() is exclusive, hence the -1, so an empty match gives an empty range.
        return new IntRangeProgression(matcher.start(), matcher.end() - 1, 1);
    }

    /** The next match after this one, or null. */
    public final p83 c() {
        // An empty match steps on one char so it is not found again. For a* on "ba", this matches
        // empty at 0, then "a" at 1, then empty at 2, and then next is 3, which passes the length
        // and stops the walk.
        int next = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (next > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        if (!nextMatcher.find(next)) {
            return null;
        }
        return new p83(nextMatcher, input);
    }

    @Override
    public final List<String> groups() {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            groups.add(matcher.group(i));
        }
        return groups;
    }
}
