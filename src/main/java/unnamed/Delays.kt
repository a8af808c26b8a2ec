package unnamed

import kotlin.coroutines.Continuation

/**
 * kotlinx.coroutines.delay under the name the Kotlin files call: from a suspend function, or with
 * the caller's continuation passed by hand (the class-written coroutine bodies).
 */
object Delays {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @Suppress("UNCHECKED_CAST")
    @JvmName("delayWith")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (delayBlock as (Long, Continuation<Any?>) -> Any?)(timeMillis, continuation as Continuation<Any?>)

    private val delayBlock: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
}
