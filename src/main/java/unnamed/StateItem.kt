package unnamed

/** A selected item of a PlayerState2: its key, which SelectionMatcher compares with the current one. */
class StateItem(@JvmField val key: TextBuffer?)
