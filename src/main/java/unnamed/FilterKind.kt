package unnamed

/**
 * The value a filter option selects (FilterEntry.filter): the VOD screens' filter types implement
 * it, and an option is checked when its value equals the screen's current filter.
 */
interface FilterKind
