package unnamed

/** The object MonotonicCounter's class initializer makes (kind 3); the first commit gives it no members. */
class q67(@JvmField val kind: Byte)
