package unnamed.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope over a context (kotlinx's CoroutineScope(context) without the job it adds,
 * which createScope does itself), under the first commit's name. The package unnamed's nr0 is a
 * Kotlin alias of CoroutineScope, which Java does not see, so CoroutineFunctions imports this one.
 */
class nr0(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
