package unnamed

/** The first of a ResultSource's two sources; the first commit gives it no members. */
interface PrimarySource
