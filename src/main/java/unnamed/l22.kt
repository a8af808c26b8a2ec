package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** Disposable effects (merged set). Case 7: a pinnable item releases its pins when it leaves the composition. */
class l22(@JvmField val item: cv2, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? = when (mode) {
        7 -> object : DisposableEffectResult {
            override fun dispose() = item.dispose()
        }
        else -> throw IllegalStateException("mode $mode")
    }
}
