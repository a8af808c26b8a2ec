package unnamed;

/** A side-loaded subtitle file of a playback source: its URL and an optional label. */
public final class SubtitleEntry {
    public final String url;
    public final String label;

    public SubtitleEntry(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
