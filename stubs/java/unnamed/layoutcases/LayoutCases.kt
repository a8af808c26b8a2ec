// Stand-ins: the measure-lambda names of UiLambdaDispatcher's uncalled kinds 0, 1 and 14 (layout
// modifiers that widen or trim a child by its padding), which no file constructs. UiLambdaDispatcher
// imports them from here (a subpackage, so that they shadow nothing in unnamed). Nothing builds them.
package unnamed.layoutcases

class LayoutNodeItem(@JvmField val width: Int, @JvmField val height: Int)

abstract class MeasureScope {
    abstract fun dpToPx(dp: Float): Int
    abstract fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, place: Any?): Any?
}

class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = throw UnsupportedOperationException()
        @JvmStatic fun minWidth(constraints: Long): Int = throw UnsupportedOperationException()
        @JvmStatic fun maxWidth(constraints: Long): Int = throw UnsupportedOperationException()
        @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = throw UnsupportedOperationException()
    }
}

object ConstraintsKt {
    @JvmStatic fun constrain(horizontal: Int, vertical: Int, constraints: Long): Long = throw UnsupportedOperationException()
}

abstract class ClockSource { abstract fun seekTo(constraints: Long): LayoutNodeItem }

class PlaceLambda(placeable: LayoutNodeItem, padding: Int, kind: Byte)
