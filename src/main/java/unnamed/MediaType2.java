package unnamed;

/**
 * The kind of a catalog item, stored by name in the kind columns.
 */
public enum MediaType2 {
    LIVE,
    MOVIE,
    SERIES
}
