package unnamed

/** A navigation key with fields (the discover screen's DiscoverKey): a browse route. */
interface Keyed : Route
