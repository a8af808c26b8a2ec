package unnamed

/** The second of a ResultSource's two sources; the first commit gives it no members. */
interface SecondarySource
