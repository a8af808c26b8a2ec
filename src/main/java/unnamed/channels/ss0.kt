package unnamed.channels

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context under the first commit's name and call names (CoroutineFunctions.createScope
 * and createMainScope): L reads an element by its key, G adds a context. The package unnamed's ss0
 * is a Kotlin alias of CoroutineContext, which Java does not see, so the screens import this one;
 * of(context) gives any context this face.
 */
interface ss0 : CoroutineContext {
    fun L(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

    fun G(context: CoroutineContext): CoroutineContext = plus(context)

    companion object {
        @JvmStatic fun of(context: CoroutineContext): ss0 = context as? ss0 ?: ContextOf(context)
    }
}

/** A context seen as an ss0: every call goes to the context itself. */
class ContextOf(private val context: CoroutineContext) : ss0, CoroutineContext by context {
    override fun toString(): String = context.toString()
}
