package unnamed

/** A state flow's first value while nothing is loaded yet (PlayerViewModel2's metadata flow). */
class NoValue
