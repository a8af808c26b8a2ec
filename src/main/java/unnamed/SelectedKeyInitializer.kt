package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * rememberSaveable initializers of the VOD screen (ComposeUtils imports it under the name ri5).
 * Case 4: the selected filter's key starts as the view model's.
 */
class SelectedKeyInitializer(@JvmField val filterKey: State<*>, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? = when (mode) {
        4 -> mutableStateOf(filterKey.value)
        else -> throw IllegalStateException("mode $mode")
    }
}
