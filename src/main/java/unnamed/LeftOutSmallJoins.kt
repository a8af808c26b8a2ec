@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

// Holders under the names that the left-out files of issue 26's small part call.

/** Packed layout constraints under the name Constants calls. */
object PackUtil {
    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed long, in the form of
     * Constraints' default-argument call: each set bit of mask (1, 2, 4, 8) takes that argument's
     * default (0, Infinity, 0, Infinity).
     */
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        ).value
}

/** The holder Constants reads first, so that it is initialized before Constants (the first commit gives no other value). */
object BaseConstants {
    @JvmField val VALUE: Int = 0
}
