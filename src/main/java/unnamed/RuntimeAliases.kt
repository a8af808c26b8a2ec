package unnamed

// Kotlin standard library and coroutine types under the names the Kotlin files use.
typealias rr0 = Continuation<Any?>
typealias TaskContinuation = Continuation<Any?>
typealias TaskScope = CoroutineScope
typealias ValuePair<A, B> = kotlin.Pair<A, B>
typealias TrackIndexPair<A, B> = kotlin.Pair<A, B>
typealias q94 = kotlin.Pair<*, *>
/** q94's two halves as the bodies read them. */
val q94.u: Any? get() = first
val q94.v: Any? get() = second
typealias bt0 = CoroutineScope
typealias nr0 = CoroutineScope
typealias jt1 = kotlinx.coroutines.flow.Flow<Any?>
typealias k05 = kotlinx.coroutines.flow.StateFlow<Any?>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
/** The coroutine context under the name some files give it. */
typealias AnimationScope = kotlin.coroutines.CoroutineContext
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
typealias Mutex = kotlinx.coroutines.sync.Mutex
typealias Func2 = Function2<Any?, Any?, Any?>
typealias Func3 = Function3<Any?, Any?, Any?, Any?>
typealias SuspendBlock3 = Function3<Any?, Any?, Any?, Any?>
typealias BaseSuspendLambda = SuspendLambda2
