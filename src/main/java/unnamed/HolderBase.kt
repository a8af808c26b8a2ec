package unnamed

/** The base of ChildHolder (a holder of a parent's state); the first commit shows no member of it. */
abstract class HolderBase
