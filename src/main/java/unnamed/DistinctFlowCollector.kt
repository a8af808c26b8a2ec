/*
 * Wraps another collector in one of two modes chosen by the constructor: mode 0 forwards a value
 * only when it differs from the one stored in lastValue, and mode 1 forwards every value and
 * records any throwable from the wrapped collector before rethrowing it.
 */
package unnamed

class DistinctFlowCollector private constructor(private val mode: Byte, private val upstream: SuspendTask, private val lastValue: SharedRef) :
    SuspendTask {

    constructor(source: DistinctSource, lastValue: SharedRef, upstream: SuspendTask) : this(0, upstream, lastValue)

    constructor(upstream: SuspendTask, lastValue: SharedRef) : this(1, upstream, lastValue)

    override suspend fun collect(value: Any?) {
        if (mode.toInt() == 0) {
            // Passes a value on only when it differs from the last one
            val prev = this.lastValue.value
            // The marker means nothing has been forwarded yet, so the first value always passes.
            if (prev == EmptyValue.MARKER || prev != value) {
                this.lastValue.value = value
                this.upstream.collect(value)
            }
        } else {
            try {
                this.upstream.collect(value)
            } catch (ce : Throwable) {
                this.lastValue.value = ce
                throw ce
            }
        }
    }
}
