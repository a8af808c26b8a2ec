package unnamed

/** What a Mapper makes of an object; the first commit gives it no members. */
interface pz2
