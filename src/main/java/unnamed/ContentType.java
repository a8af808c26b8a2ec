package unnamed;

/**
 * The kind of a catalog item, stored by name in the kind columns.
 */
public enum ContentType {
    LIVE,
    MOVIE,
    SERIES
}
