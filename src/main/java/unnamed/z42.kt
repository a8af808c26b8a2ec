package unnamed

import androidx.compose.runtime.ProduceStateScope

/**
 * State producers (merged set of suspend lambdas; the second argument is the continuation slot).
 * Case 0: the channel picker's channels, loaded by the given suspend loader.
 */
class z42(mode: Byte, continuation: Any?, @JvmField val loader: oz1) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? = when (mode) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val load = loader as suspend () -> Any?
            val block: suspend (ProduceStateScope<Any?>) -> kotlin.Unit = { scope -> scope.value = load() }
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(p0, p1)
        }
        else -> throw IllegalStateException("mode $mode")
    }
}
