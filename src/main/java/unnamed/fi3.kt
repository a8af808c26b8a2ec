/*
 * Draws a drop-down menu's item content inside a vertically scrolling column. Mode 0 applies 8 dp
 * of vertical padding and sizes the column to its widest item's intrinsic width. It scrolls with
 * the state held in scrollState, then composes the caller's content lambda inside the column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Surface contents (merged set). Case 0: the drop-down menu's items in a scrolling column as wide as the widest. */
class fi3(@JvmField val modifier: Modifier, @JvmField val scrollState: xe5, @JvmField val content: ComposableLambdaImpl, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // Any mode other than 0 throws IllegalStateException naming the mode, so nothing is drawn.
        when (mode) {
            0 -> compose(composer) {
                // Modifier order matters. The padding sits outside the scroll, so it stays fixed
                // while items scroll. width(IntrinsicSize.Max) gives every item the widest item's
                // width instead of each item sizing itself.
                Column(modifier.padding(vertical = 8.dp).width(IntrinsicSize.Max).verticalScroll(scrollState.state)) {
                    // content receives the ColumnScope as its first argument, then the current
                    // composer and a changed word of 0.
                    content.invoke(this, currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
