package unnamed

import androidx.compose.runtime.Composer

/**
 * A ContentList entry: composable content drawn in the list's scope (scope, composer, changed).
 * A composable lambda of the scope (three arguments) or without it (two) is taken as one.
 */
interface ScopedContent : Function3<Any?, Composer, Int, Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(entry: Any?): ScopedContent = when (entry) {
            is ScopedContent -> entry
            is Function3<*, *, *, *> -> Scoped(composableAs<Function3<Any?, Composer, Int, Any?>>(entry))
            is Function2<*, *, *> -> Scoped { _, composer, changed -> (entry as Function2<Composer, Int, Any?>).invoke(composer, changed shr 3 and 14) }
            else -> throw IllegalArgumentException("not composable content: $entry")
        }
    }

    private class Scoped(private val content: Function3<Any?, Composer, Int, Any?>) : ScopedContent {
        override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = content.invoke(scope, composer, changed)
    }
}
