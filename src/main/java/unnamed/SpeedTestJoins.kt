package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Library names under the names the speed test's files use.
typealias ObjectRef<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
typealias CoroutineContinuation = Continuation<Any?>
typealias Call = okhttp3.Call
typealias StateScope = StoreQueryFunction
typealias SpeedTestConfig = androidx.compose.foundation.MutatePriority
typealias ReceiverScope = Any?

/** A suspend lambda object called with one argument and its continuation. */
interface SuspendBlock2 : Function2<Any?, Any?, Any?>

object ScopeBuilders {
    suspend fun runInScope(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}

object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ResultChecker {
    /** Rethrows the exception of a failed Result (boxed, or as invokeSuspend(Any?) gets it); any other value passes. */
    @JvmStatic fun rethrowIfFailed(result: Any?) {
        if (result is kotlin.Result<*>) result.getOrThrow() else ResultChecks.throwOnFailure(result)
    }
}
