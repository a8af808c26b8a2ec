package unnamed

/** The target side of a SourcePair; the first commit gives it no members. */
interface TargetType
