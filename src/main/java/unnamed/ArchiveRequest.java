package unnamed;

import java.time.Duration;
import java.time.Instant;

/** A programme window [start, end) on a channel, to be played from the archive. */
public final class ArchiveRequest {
    public final StreamChannel channel;
    public final Instant start;
    public final Instant end;

    public ArchiveRequest(StreamChannel channel, Instant start, Instant end) {
        this.channel = channel;
        this.start = start;
        this.end = end;
    }

    public final Duration duration() {
        return Duration.between(this.start, this.end);
    }
}
