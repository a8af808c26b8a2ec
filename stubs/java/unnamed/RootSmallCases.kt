// Stand-ins: what the root part's small merged classes that no file constructs name and the first
// commit lacks: FlagUpdateOperator's library cases (a semantics flag, a view's flag, a layer's
// alpha; its settings cases are real but no screen builds them) and SuspendContinuation's owner
// (a suspend function's continuation that nothing starts). Nothing builds them.
package unnamed

import kotlin.coroutines.Continuation

/** FlagUpdateOperator cases 1 and 2. */
interface MutableFlagTarget { fun setFlag(flag: Boolean) }

/** FlagUpdateOperator case 3. */
object ViewFlags {
    @JvmStatic fun setFlag(sink: EventSink, flag: Boolean): Unit = throw UnsupportedOperationException()
}

/** SuspendContinuation's owner: the suspend function it re-enters. */
interface SuspendOwner { fun execute(argument: Any?, continuation: Continuation<*>): Any? }
