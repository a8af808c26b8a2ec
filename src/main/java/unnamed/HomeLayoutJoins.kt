package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Merged wrap-content alignment callbacks selected by kind: 7 places the content horizontally by the alignment. */
class AlignmentElement(private val alignment: Any, private val kind: Byte) : (IntSize, LayoutDirection) -> IntOffset {
    override fun invoke(size: IntSize, direction: LayoutDirection): IntOffset = when (kind.toInt()) {
        7 -> IntOffset((alignment as Alignment.Horizontal).align(0, size.width, direction), 0)
        else -> error("kind $kind")
    }
}

/**
 * Compose's wrapContentWidth/Height/Size element (internal to foundation-layout, as is its
 * Direction, taken here by its name), built from the alignment it holds; the callback is the one
 * that alignment gives.
 */
class WrapContentElement(direction: Enum<*>, unbounded: Boolean, callback: (IntSize, LayoutDirection) -> IntOffset, align: Any) :
    Modifier by when (direction.name) {
        "Horizontal" -> Modifier.wrapContentWidth(align as Alignment.Horizontal, unbounded)
        "Vertical" -> Modifier.wrapContentHeight(align as Alignment.Vertical, unbounded)
        else -> Modifier.wrapContentSize(align as Alignment, unbounded)
    }

/** What the user's premium unlocks, as the screens read it; without a provider it is unpaid. */
class Entitlements(private val premium: PremiumState) {
    fun isPro(): Boolean = premium.active
}

/** The screens' premium entitlements (unpaid unless the root provides the premium state). */
object EntitlementLocals {
    @JvmField val LOCAL = staticCompositionLocalOf { Entitlements(PremiumState()) }
}
