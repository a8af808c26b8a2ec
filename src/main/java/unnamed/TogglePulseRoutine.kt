package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Timed state changes: depending on [variant], waits a fixed delay and then resets or sets [state].
 */
class TogglePulseRoutine(
    private val state: MutableState<Any>,
    private val variant: Byte,
) : SuspendFunction2 {
    /** The live player screen's form (PlayerScreenKt: the state, no continuation yet, the variant). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(state: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(state as MutableState<Any>, variant)

    /** Runs [run] as a LaunchedEffect block (the scope, the continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return (block as Function1<Any?, Any?>).invoke(p2)
    }

    /**
     * Casts throw ClassCastException when state holds a different type: variants 0 to 3 expect a
     * Boolean, all other variants a Number.
     */
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                if (state.value as Boolean) {
                    delay(2000L)
                    state.value = false
                }
            }
            // Sets true unconditionally, so the pulse runs even if the state was already true.
            1 -> {
                state.value = true
                delay(4000L)
                state.value = false
            }
            2 -> {
                if (state.value as Boolean) {
                    delay(6000L)
                    state.value = false
                }
            }
            3 -> {
                delay(6000L)
                state.value = true
            }
            else -> {
                // Any nonzero number is reset to 0L after 1.5 s; zero returns at once.
                if ((state.value as Number).toLong() != 0L) {
                    delay(1500L)
                    state.value = 0L
                }
            }
        }
    }
}
