package unnamed

/** Where a BaseRequest goes; the first commit gives it no members. */
interface Endpoint
