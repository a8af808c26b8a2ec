package unnamed

/** Delta callbacks of ComposeLambda3's drag copy (kind 7): a drag's delta goes to the state's enabled scale (b). */
class mp5(private val state: n86, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        state.b.floatValue = state.b.floatValue + (p0 as Number).toFloat()
        return Unit
    }
}
