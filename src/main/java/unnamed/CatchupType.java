package unnamed;

/**
 * Catch-up URL forms. CatchupUrlBuilder.buildUrl switches on the ordinal, so the order is fixed:
 * source template, template appended, utc/lutc query, Flussonic paths, Xtream timeshift.
 */
public enum CatchupType {
    DEFAULT,
    APPEND,
    SHIFT,
    FLUSSONIC,
    XC
}
