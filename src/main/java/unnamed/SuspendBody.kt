@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation

/**
 * Base of the suspend lambdas whose Kotlin bodies take the resumed value as it comes
 * (`override fun invokeSuspend(result: Any?)`: the value, or the failure that
 * ResultChecker.rethrowIfFailed rethrows). On the JVM that override is the coroutine
 * machinery's invokeSuspend itself, so a file that declares it suppresses ACCIDENTAL_OVERRIDE.
 */
abstract class SuspendBody(completion: Continuation<*>?) : Continuation2(completion) {
    // Reached only by a body that overrides neither form.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        throw UnsupportedOperationException("${javaClass.name} does not override invokeSuspend")

    /** A call with the value as it comes; a body that overrides only the Result form gets it there. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invokeSuspendValue")
    open fun invokeSuspend(result: Any?): Any? = invokeSuspend(kotlin.Result<Any?>(result))
}
