@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Holders under the names that the small left-out files call.

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) packed; mask bits 0 to 3 take each default (0, Infinity, 0, Infinity): cq0.b, under the names Constants (b) and AnchoredPopupLayout (pack) call. */
object PackUtil {
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = cq0.b(minWidth, maxWidth, minHeight, maxHeight, mask)
    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = cq0.b(minWidth, maxWidth, minHeight, maxHeight, mask)
}

/** The holder Constants reads first, so that it is initialized before Constants (the first commit gives no other value). */
object BaseConstants {
    @JvmField val VALUE: Int = 0
}
