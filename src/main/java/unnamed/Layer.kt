package unnamed

/** A layer with a parent (DelegatingLayer returns the one it was given). */
interface Layer {
    fun getParent(): Layer?
}
