package unnamed

import androidx.compose.runtime.MutableState

/** Kind 21: opens the confirmation that [state] shows (the home's "clear recent" button, UiContentLambda kind 4). */
class StateCommand(private val state: MutableState<*>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
