package unnamed

/** The second of a ContextTriple's references; the first commit gives it no members. */
interface MetricsHolder
