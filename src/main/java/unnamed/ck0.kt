package unnamed

/** The scope PendingSets keeps; the first commit gives it no members. */
interface ck0
