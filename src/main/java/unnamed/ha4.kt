package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot state SkyUiKt reads and writes: a plain one, or the target state of a Transition (read only). */
interface ha4 : MutableState<Any?> {
    class Plain(initial: Any?) : ha4, MutableState<Any?> by mutableStateOf(initial)

    class TargetState(private val transition: Transition<Any?>) : ha4 {
        override var value: Any?
            get() = transition.targetState
            set(@Suppress("UNUSED_PARAMETER") v) = throw UnsupportedOperationException("a transition's target is set by its owner")
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
}
