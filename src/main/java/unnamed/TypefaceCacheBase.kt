package unnamed

/** The base of TypefaceCache (the built MathUtil is a math helper, another class); its int is 0 there. */
open class TypefaceCacheBase(@JvmField val flags: Int)
