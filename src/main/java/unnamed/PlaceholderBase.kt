package unnamed

/** The base class of LegacyPlaceholder; the first commit gives it no members. */
open class PlaceholderBase
