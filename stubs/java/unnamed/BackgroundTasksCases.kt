// Stand-ins: what the library members of the R8-merged holder BackgroundTasks.kt name and the first
// commit lacks. emitLatest is kotlinx-coroutines' sample/debounce emit of its NULL sentinel (a14.a;
// the library runs its own); bindCommandTarget and processText are library code not identified
// (a recorded-command replay onto a target attached later). Nothing in the first commit calls them,
// so these names compile against them and run nothing.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx-coroutines' NULL sentinel of the flow operators. */
object a14 { @JvmField val a: Any = Any() }

interface CommandTarget {
    fun activate()
    fun release()
}

/** The target that records requests until the real one is attached. */
class RecordingCommandTarget : CommandTarget {
    @JvmField var activateRequested: Boolean = false
    @JvmField var releaseRequested: Boolean = false
    override fun activate(): Unit = throw UnsupportedOperationException()
    override fun release(): Unit = throw UnsupportedOperationException()
}

class CommandTargetHost { @JvmField var target: CommandTarget? = null }

class TargetBinding(@JvmField val target: CommandTarget, @JvmField val events: Flow<Any?>)

class TargetEventCollector(host: CommandTargetHost, binding: TargetBinding, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}

interface StringProcessor { suspend fun process(text: String) }
