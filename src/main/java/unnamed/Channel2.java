package unnamed;

/**
 * A live channel as the home, guide and player screens show it: the player session holds one,
 * and the channel rows and actions pass it by its id.
 */
public final class Channel2 {
    public final long id;
    public final String name;
    public final String title;
    public final String logoUrl;
    public final String group;
    public final boolean locked;
    /** The playlist's channel number (tvg-chno), if it gives one. */
    public final Integer number;
    /** The stream's quality when known (the channel tiles' badge); null when unknown. */
    public ControlSize quality;

    public Channel2(long id, String name, String title, String logoUrl, String group, boolean locked, Integer number) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.logoUrl = logoUrl;
        this.group = group;
        this.locked = locked;
        this.number = number;
        this.subtitle = group;
        this.label = logoUrl;
    }

    // home: the names the search's channel tile (ProgramListContent) reads: the tile's subtitle
    // line is the group, its label the logo's URL.
    public final String subtitle;
    public final String label;
    /** The channel's stable key (the guide links channels by it); null where the maker does not know it. */
    public String stableKey;

    public Channel2(long id, String name, String title, String logoUrl, String group, boolean locked, Integer number, String stableKey) {
        this(id, name, title, logoUrl, group, locked, number);
        this.stableKey = stableKey;
    }
}
