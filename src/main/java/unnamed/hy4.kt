package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Disposable effects over a holder and a key; kind 23 (ComposeLambda3 kind 20's pointer input)
 * clears the holder when the key leaves the composition.
 */
class hy4(private val holder: MutableState<Any?>, @Suppress("unused") private val key: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val scope = p0 as DisposableEffectScope
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.value = null
            }
        }
    }
}
