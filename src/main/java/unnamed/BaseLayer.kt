package unnamed

/** The base of DelegatingLayer: flags and attributes; each kind says what its parent is. */
abstract class BaseLayer(@JvmField val flags: Int, @JvmField val attrs: Any?) : Layer
