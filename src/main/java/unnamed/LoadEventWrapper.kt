package unnamed

/** The load information a Payload casts out of its loader's meta; the first commit gives it no members here. */
class LoadEventWrapper
