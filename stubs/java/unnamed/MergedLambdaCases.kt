// Stand-ins: what the library cases of the R8-merged Function1 MergedLambda name and the first
// commit lacks. Its app cases (4: a scheduled entry's DONE/FAILED update; 12: the start-on-boot
// switch without premium; 13-27: the settings' copies) are in the build; the other cases are copies
// of library code that R8 merged into it (0 a text field's layout holder, 1 a saveable registry's
// check, 2 a saveable state holder's removal, 3 a set's removal, 5 ScrollState's scroll delta, 6 a
// node's offset, 7 the text selection manager's drag, 8 a semantics sink, 9 a float list, 10 a
// factory, 11 a list result, 28 a shadow's layer block, and the default: compose-ui
// SimpleGraphicsLayerModifier's layer block) that nothing in the app constructs. They compile here
// and run nothing. Members they read of classes built elsewhere are declared there (v75, nf5, nq4,
// gj5 in the stand-ins; xe5, e05, cx2, lb5, hb5 in the joins).
package unnamed

private fun uncalled(): Nothing = throw UnsupportedOperationException("a MergedLambda case that nothing constructs")

/** Case 0: the holder of a text field's layout callback. */
class oq1 { @JvmField var i: bz1? = null }

/** Case 1: the saveable state registry's owner. */
class ib5 { @JvmField val w: lb5? = null }

/** Case 3: a set of keys. */
class it5 { fun remove(key: Any?): Unit = uncalled() }

/** Case 7: the text selection manager and its state. */
class z38 {
    @JvmField val x: Any? = null
    fun f(value: MergedTextValue, position: Long, isStartHandle: Boolean, adjustment: e05?): Unit = uncalled()
}
class v86 {
    @JvmField val d: cx2? = null
    fun i(): Boolean = uncalled()
    fun l(): MergedTextValue = uncalled()
}
class MergedTextValue { @JvmField val a: MergedText = MergedText() }
class MergedText { @JvmField val v: String = "" }

/** Case 8: a semantics owner's value. */
class o85 { @JvmField val a: Any? = null }

/** Case 9: a float state. */
class qv2 { fun a(): Any? = uncalled() }

/** Case 28: a shadow's elevation, shape, clip and colours. */
class fn5 {
    @JvmField val b: Float = 0f
    @JvmField val c: Any? = null
    @JvmField val d: Boolean = false
    @JvmField val e: Long = 0L
    @JvmField val f: Long = 0L
}

/** The default case: a graphics layer's properties (SimpleGraphicsLayerModifier). */
class ro5 {
    @JvmField val I: Float = 0f
    @JvmField val J: Float = 0f
    @JvmField val K: Float = 0f
    @JvmField val L: Float = 0f
    @JvmField val M: Float = 0f
    @JvmField val N: Float = 0f
    @JvmField val O: Float = 0f
    @JvmField val P: Float = 0f
    @JvmField val Q: Float = 0f
    @JvmField val R: Float = 0f
    @JvmField val S: Long = 0L
    @JvmField val T: Any? = null
    @JvmField val U: Boolean = false
    @JvmField val V: Any? = null
    @JvmField val W: Long = 0L
    @JvmField val X: Long = 0L
    @JvmField val Y: Int = 0
    @JvmField val Z: Int = 0
    @JvmField val a0: Any? = null
    @JvmField val b0: Any? = null
}

/** The layer scope's density (case 28). */
class LayerDensity { fun a(): Float = uncalled() }
