package unnamed

/** The state that EventHolder's onEvent takes; the first commit gives it no members. */
class EventState
