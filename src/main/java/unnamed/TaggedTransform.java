/*
 * Gives the replacement text for one regex match, with the case picked by mode: mode 12 expands a
 * catchup URL's date placeholder from the ArchiveRequest held in first, and any other mode throws.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Match transforms of the app's regex replacements; mode picks the case. */
public final class TaggedTransform implements Function1<MatchResult, CharSequence> {
    public final Object first;
    public final Object second;
    public final byte mode;

    public TaggedTransform(Object first, Object second, byte mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        switch (this.mode) {
            case 12: {
                // "${(b)format}" formats the start, "${(e)format}" the end.
                ArchiveRequest request = (ArchiveRequest) this.first;
                List<String> groups = match.getGroupValues();
                // Group 1 is the tag letter and only "b" picks the start, so any other tag falls
                // to the end, not just "e".
                Instant instant = "b".equals(groups.get(1)) ? request.start : request.end;
                return CatchupUrlBuilder.expandDatePattern(groups.get(2), instant);
            }
            default:
                throw new IllegalStateException("TaggedTransform mode " + this.mode);
        }
    }
}
