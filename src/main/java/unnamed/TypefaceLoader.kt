package unnamed

/** The loader a TypefaceCache uses by default (kind 0). */
class TypefaceLoader(@JvmField val kind: Byte)
