package unnamed;

/** One audio or subtitle track in the tracks panel: id "group:track", label, codecs, selected. */
public final class TrackOption {
    public final String id;
    public final String label;
    public final String codecs;
    public final boolean selected;

    public TrackOption(String id, String label, String codecs, boolean selected) {
        this.id = id;
        this.label = label;
        this.codecs = codecs;
        this.selected = selected;
    }
}
