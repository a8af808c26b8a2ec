package unnamed

/** The first of a ContextTriple's references; the first commit gives it no members. */
interface ContextHolder
