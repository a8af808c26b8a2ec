package unnamed

/** CounterHolder's shared DEFAULT: a kind byte (0). */
class DefaultState(@JvmField val kind: Byte)
