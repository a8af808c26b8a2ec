package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Disposable-effect blocks (merged set). Case 0: ComposeUtils.dialog shows its window and, when the
 * effect leaves, dismisses it and disposes its composition.
 */
class bb(@JvmField val target: Any?, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        val scope = p0 as DisposableEffectScope
        return when (mode) {
            0 -> {
                val dialog = target as a71
                dialog.show()
                object : DisposableEffectResult {
                    override fun dispose() {
                        dialog.dismiss()
                        dialog.disposeComposition()
                    }
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
