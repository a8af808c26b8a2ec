/*
 * Runs one of two pointer-input bodies, chosen by the constructor used. One tracks a drag for a
 * pointer id and classifies the result; the other waits for the next down event at least 40 ms
 * after a given entry.
 */
package unnamed

class DragGestureCoroutine private constructor(
    private val kind: Byte,
    private val pointerId: Long,
    private val target: Any,
) {
    constructor(pointerId: Long, state: DragState) : this(0, pointerId, state)

    constructor(first: InputEntry) : this(1, 0L, first)

    suspend operator fun invoke(scope: GestureScope): Any? =
        if (kind == 0.toByte()) invokeSuspend(scope) else invokeSuspend2(scope)

    /**
     * A tracked change with a specified offset means Drag. Otherwise the first change of the
     * current event decides: a pointer up is consumed and reported as Up, and anything else is
     * Cancel.
     */
    private suspend fun invokeSuspend(scope: GestureScope): Any? {
        val state = target as DragState
        val change = trackDrag(scope, pointerId, GestureCallback(state, 27))
        // The packed offset must differ from the "unspecified" sentinel value.
        return if (change != null && (state.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            MoveKind.Drag
        } else {
            val first = scope.node.currentEvent.changes.first()
            if (isPointerUp(first)) {
                first.consume()
                MoveKind.Up
            } else {
                MoveKind.Cancel
            }
        }
    }

    private suspend fun invokeSuspend2(scope: GestureScope): Any? {
        val lastMark = target as InputEntry
        scope.config()
        // Events earlier than 40 ms after the first one are skipped.
        val minUptime = 40L + lastMark.uptimeMillis
        var next: InputEntry
        do {
            next = awaitNextDown(scope)
        } while (next.uptimeMillis < minUptime)
        return next
    }
}
