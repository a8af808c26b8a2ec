package unnamed

/** The live player screen's subtitle position adjuster (PlayerScreenKt remembers one); see [d26]. */
class SubtitlePositionState : d26()
