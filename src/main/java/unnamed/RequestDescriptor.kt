package unnamed

/** The request that a WrappedRequestException carries; the first commit gives it no members. */
interface RequestDescriptor
