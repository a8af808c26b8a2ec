package unnamed

/** The base of ChannelKind: a kind byte (27 for its DEFAULT; the built BrushModifiers is a holder of calls, another class). */
open class ChannelKindBase(@JvmField val kind: Byte)
