/*
 * Keeps shared default objects and offers two entry points. One wraps its five arguments in a
 * DurationNodeElement. The other runs a DurationReadCoroutine on the target with a fresh ValueRef,
 * then packs that ref's final value into Offsets.
 */
package unnamed

object DurationReader {
    val defaultScope = DefaultScope()
    val byteFlag = ByteFlag(2)
    val defaultScale = DefaultScale()

    fun createElement(
        state: StateHolder,
        axis: LayoutAxis,
        firstFlag: Boolean,
        secondFlag: Boolean,
        source: EventSource
    ): NodeElement = DurationNodeElement(state, axis, firstFlag, secondFlag, source)

    // Runs the read at default priority, then converts the accumulated value
    suspend fun readDuration(target: OffsetTarget, amount: Long): Offsets {
        val accumulated = ValueRef()
        target.runWith(SpeedTestConfig.Default, DurationReadCoroutine(target, amount, accumulated))
        val packed = target.toOffsetValue(accumulated.value)
        return Offsets(packed)
    }
}
