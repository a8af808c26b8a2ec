package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Kotlin standard library and coroutine types under the names the Kotlin files use.
typealias rr0 = Continuation<Any?>
typealias TaskContinuation = Continuation<Any?>
typealias TaskScope = CoroutineScope
typealias ValuePair<A, B> = kotlin.Pair<A, B>
typealias TrackIndexPair<A, B> = kotlin.Pair<A, B>
typealias q94 = kotlin.Pair<*, *>
