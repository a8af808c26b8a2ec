package unnamed.switchcases

import androidx.compose.ui.geometry.Offset

/**
 * A pointer position as a packed pair of floats (x in the high 32 bits, y in the low 32):
 * SwitchLambda kind 16 (the guide's tap to seek) reads packed from the Offset the gesture hands in.
 */
class Offsets(@JvmField val packed: Long) {
    companion object {
        /** The packed value of a boxed Offset. */
        @JvmStatic
        fun of(offset: Any?): Offsets = Offsets((offset as Offset).packedValue)
    }
}
