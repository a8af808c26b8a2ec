package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * rememberSaveable initializers of the VOD grid (ComposeUtils imports it under the name ya0). Case
 * 3: the title to give the focus back to, the one of the saved grid position (none without one).
 */
class RestoredFocusInitializer(@JvmField val scrollPosition: kotlin.Pair<*, *>?, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? = when (mode) {
        3 -> mutableStateOf(scrollPosition?.first)
        else -> throw IllegalStateException("mode $mode")
    }
}
