package unnamed

/** The second of a ResultProvider's two results; the first commit gives it no members. */
interface SecondaryResult
