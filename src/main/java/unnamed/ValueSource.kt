package unnamed

/** The source a DelegatingSupplier hands out as a one-element list; the first commit gives it no members. */
interface ValueSource
