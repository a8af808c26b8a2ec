// Stand-ins: what the cases of the R8-merged ComposeLambda that no file constructs name and the
// first commit lacks. Kinds 0 (the Xtream step), 21 (the trailer's time report), 22 (the settings'
// state sheet) and 25 (the player's ObserveView restart) are built; the others are restart blocks
// of composables the first commit holds elsewhere or lacks, and library bodies merged into it
// (drag steps, overscroll, focus binding). Nothing builds them; each case compiles against them
// and does nothing.
package unnamed

import androidx.compose.runtime.Composer

/** Holder of the uncalled cases' composable calls: never made. */
object ComposeLambdaCases {
    @JvmStatic fun <T> call(vararg args: Any?): T = throw UnsupportedOperationException()
}

// kind 4
class LayoutNodeOwner
class OwnerState
object OwnerHost { @JvmStatic fun <T> attach(vararg args: Any?): T = throw UnsupportedOperationException() }

// kinds 7, 13, 16, 20
class ChannelRowData
class ItemInfo
class SubtitleState(@JvmField val selected: SubtitleSize?)

// kinds 11, 18: drag steps
class DragState { @JvmField var offset = 0f }
/** Kind 18: the overscroll's state (pixel/dp conversion of the packed drag delta, consumeDelta). */
class OverscrollState {
    @JvmField val anchorOffset = 0L
    fun toPacked(dp: Float): Long = throw UnsupportedOperationException()
    fun toDp(px: Float): Float = throw UnsupportedOperationException()
    fun toPx(packed: Long): Float = throw UnsupportedOperationException()
    fun consumeDelta(anchor: Long, delta: Long, source: Int): Long = throw UnsupportedOperationException()
}
/**
 * Kind 18's consumer and ActionBlock kind 18's: a copy of foundation's scrolling logic (the
 * first-commit OverscrollConsumer.java, off the target); its state. SwitchLambda kind 5 also reads a
 * `logic` (a TwoWayConverter, jshared's name, not written yet): added once that type exists.
 */
class OverscrollConsumer(@JvmField val state: OverscrollState)
class HitEntry
open class PointerHandlerHolder { @JvmField val packedSize = 0L }

// kind 15
class Subscription
class CloseAction(vararg args: Any?) : UncalledContent()

// kind 17
object ActionLabels { @JvmStatic fun <T> actionLabel(vararg args: Any?): T = throw UnsupportedOperationException() }

// kind 20
object ClickableFactory { @JvmStatic fun create(vararg args: Any?): androidx.compose.ui.Modifier = throw UnsupportedOperationException() }
class SubtitleItem(vararg args: Any?) : UncalledContent()
class SubtitleIcon(vararg args: Any?) : UncalledContent()

// the default branch: a focus binding
class FocusBinding(@JvmField val focusOwner: FocusOwnerHolder)
class FocusAdapter {
    fun bindFocus(owner: FocusOwnerHolder, content: Any?, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
