package unnamed

/** The third of a ContextTriple's references; the first commit gives it no members. */
interface StateHolder3
