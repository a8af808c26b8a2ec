package unnamed

/** What ValueFactory kind 0 makes and has its source's component inject. */
class ValueBuffer
