/*
 * Turns one regex match of a catch-up URL template into its text. The key and format come from
 * groups 2 and 3. Duration and offset go through divide, and the time keys go to expandDatePattern
 * with the request's start or end, or with now.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Expands "{key:format}": for duration and offset the format is a divisor of the seconds
 * ({duration:60} gives minutes); for the time keys it is a date pattern for expandDatePattern.
 */
public final class PlaceholderTransform implements Function1<MatchResult, CharSequence> {
    public final CatchupUrlBuilder builder;
    public final ArchiveRequest request;
    public final Instant now;
    public final long durationSeconds;
    public final long startSeconds;

    public PlaceholderTransform(CatchupUrlBuilder builder, ArchiveRequest request, Instant now, long durationSeconds, long startSeconds) {
        this.builder = builder;
        this.request = request;
        this.now = now;
        this.durationSeconds = durationSeconds;
        this.startSeconds = startSeconds;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        List<String> groups = match.getGroupValues();
        String key = groups.get(2);
        String format = groups.get(3);
        // Keys match exactly; every key not listed formats now.
        switch (key) {
            case "duration":
                return divide(this.durationSeconds, format);
            case "offset":
                // Seconds since the start: now at 1000 s and a start of 400 s give 600, which the
                // format "60" turns into "10".
                return divide(this.now.getEpochSecond() - this.startSeconds, format);
            case "utc":
            case "start":
                return CatchupUrlBuilder.expandDatePattern(format, this.request.start);
            case "utcend":
            case "end":
                return CatchupUrlBuilder.expandDatePattern(format, this.request.end);
            default:
                // lutc, now and timestamp
                return CatchupUrlBuilder.expandDatePattern(format, this.now);
        }
    }

    private static String divide(long seconds, String format) {
        long divisor;
        try {
            divisor = Long.parseLong(format.trim());
        } catch (NumberFormatException e) {
            divisor = 1L;
        }
        // Division truncates: 150 seconds with "60" gives "2". An empty or non-numeric format
        // divides by 1, and a zero or negative divisor returns the seconds unchanged.
        return String.valueOf(divisor > 0L ? seconds / divisor : seconds);
    }
}
