// Stand-ins: the names that only RetryPoller's case 0 uses (a snapshot flow of an observed state
// collected into an action). Nothing constructs a RetryPoller of kind 0: the player's channel preview
// builds kind 1 alone. RetryPoller imports these names, so they shadow nothing elsewhere.
package unnamed.retrycases

import unnamed.Action4
import unnamed.ObservedState

private fun uncalled(): Nothing = throw UnsupportedOperationException("RetryPoller kind 0, which nothing constructs")

class ObservedSource
class ObservedTarget

class SnapshotStateReader(kind: Byte, source: ObservedSource, target: ObservedTarget, state: ObservedState, ignoreCache: Boolean)

class CollectorAction(action: Action4?, state: ObservedState, kind: Byte)

class SnapshotFlow {
    fun b(collector: CollectorAction, completion: Any?): Any? = uncalled()
}

object PremiumScreens {
    @JvmStatic fun snapshotFlow(reader: SnapshotStateReader): SnapshotFlow = uncalled()
}
