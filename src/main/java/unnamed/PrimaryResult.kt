package unnamed

/** The first of a ResultProvider's two results; the first commit gives it no members. */
interface PrimaryResult
