package unnamed

/** The listener type that FailureCallback extends; the first commit gives it no members. */
interface BaseListener
