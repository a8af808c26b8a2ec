@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.text.android.TextLayout

/**
 * The horizontal positions of offsets on a text layout, as ComposeUiKt.getLineOffsetForRect reads
 * them (compose-ui's own position cache is private to its package): position(offset, upstream,
 * cache, primary) is the primary or secondary horizontal of the offset, upstream or downstream.
 */
class CharPositionCache(@JvmField val layout: TextLayout) {
    fun position(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float =
        if (primary) layout.getPrimaryHorizontal(offset, upstream) else layout.getSecondaryHorizontal(offset, upstream)
}
