package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Stand-in: the argument of WorkerTaskCoroutine kind 6, which nothing in the app starts; it holds
 * only what that kind reads, a hub whose listeners it collects.
 */
class WorkerHost(val hub: Hub) {
    class Hub(val listeners: ListenerSet2)
}

/** The flow WorkerTaskCoroutine kinds 5 and 6 collect. */
typealias ListenerSet2 = Flow<Any?>
