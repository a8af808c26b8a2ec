package unnamed

/** The source of IndexedTask kind 1; the first commit gives it no members. */
interface m28
