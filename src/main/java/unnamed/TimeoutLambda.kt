/*
 * Chooses one of four actions on the host's api from a variant byte. Two variants update the time
 * key directly with true or false. The other two run an ApiTimeoutTask in mode 0 or 1 on the api's
 * dispatcher. The secondary constructor accepts a completion argument and discards it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class TimeoutLambda(private val host: MediaRepositoryViewModel, private val timeMillis: Long, private val variant: Byte) : suspend (CoroutineScope) -> Unit {

    /** The form StateAction makes: the suspend lambda's completion (null) before the variant. */
    constructor(host: MediaRepositoryViewModel, timeMillis: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) :
        this(host, timeMillis, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        val c = host.api
        // Only 0, 1 and 2 are matched explicitly. Every other byte value, negatives included,
        // takes the update with false.
        when (variant.toInt()) {
            0 -> c.update(timeMillis, true)
            // withContext suspends here until the timeout task has finished on the api's
            // dispatcher.
            1 -> withContext(c.dispatcher as CoroutineContext, ApiTimeoutTask(c, timeMillis, 0))
            2 -> withContext(c.dispatcher as CoroutineContext, ApiTimeoutTask(c, timeMillis, 1))
            else -> c.update(timeMillis, false)
        }
    }

}
