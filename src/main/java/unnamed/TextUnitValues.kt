package unnamed

/** TextUnit.value of a packed TextUnit (its low 32 bits as a float), under the name PanelLambda calls it by. */
object TextUnitValues {
    @JvmStatic fun valueOf(packed: Long): Float = Float.fromBits(packed.toInt())

    // ---- The movie and series screens (VodScreens) ----

    /** A packed text unit's number. */
    @JvmStatic fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}
