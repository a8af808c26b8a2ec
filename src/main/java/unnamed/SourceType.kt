package unnamed

/** The source side of a SourcePair; the first commit gives it no members. */
interface SourceType
