package unnamed;

/**
 * A recording as the live player screen reads it (PlayerScreenKt): the channel it records and its
 * state, over the recording manager's {@link RecordingItem}.
 */
public final class RecordingEntry {
    public final RecordingItem item;
    public final Long channelId;
    public final RecordingState state;
    /** When the recording stops (epoch ms), 0 while it runs until stopped. */
    public final long endTime;

    public RecordingEntry(RecordingItem item) {
        this.item = item;
        this.channelId = item.channelId;
        this.state = item.state;
        this.endTime = item.stopAtMillis != null ? item.stopAtMillis : 0L;
    }
}
