package unnamed;

import java.util.List;

/** A regex match (kotlin MatchResult) as TitleCleaner reads it: groups().get(i) is group i, null when it took no part. */
public interface RegexMatcherWrapper {
    List<String> groups();
}
