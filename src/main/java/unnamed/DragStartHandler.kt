package unnamed

/**
 * ScaledDragHandler's end-of-drag callback over its DragAccumulator (kinds 1 and 2: onDragEnd of the
 * two branches). Its body is not in the first commit: a stand-in that refuses to run (nothing builds
 * ScaledDragHandler).
 */
class DragStartHandler(@JvmField val ticks: DragAccumulator, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = throw UnsupportedOperationException("the drag callback is not in the first commit")
}
