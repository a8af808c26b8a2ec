package unnamed

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** lazy { } under the name GradientTextSpan calls: the app's synchronized LazyValue. */
object Lazies {
    @JvmStatic fun create(initializer: Function0<Any?>): LazyValue = LazyValue(initializer)
}

/** Text paint helpers of ui-text (internal there) under the names the span files call. */
object PaintUtils {
    /** TextPaint.setAlpha(Float) of ui-text: NaN leaves the paint's alpha as it is. */
    @JvmStatic fun setAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }

    /** The brush's shader for a packed Size, or null while the size is unspecified or empty. */
    @JvmStatic fun shaderOf(brush: ShaderBrush, packedSize: Long): Shader? =
        if (PackedSize.isEmpty(packedSize)) null else brush.createShader(Size(packedSize))
}

/** The step block of animateScrollBy (mode 7): scrolls by each frame's change of the animated value. */
class ScrollStepBlock(
    private val previousValue: Ref.FloatRef,
    private val scope: ScrollScope,
    private val mode: Int
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (mode) {
            7 -> previousValue.element += scope.scrollBy(value - previousValue.element)
            else -> throw UnsupportedOperationException("ScrollStepBlock mode $mode")
        }
    }
}

/** The frame clock of a coroutine context (as monotonicFrameClock reads it). */
internal fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

/** withFrameNanos on a given clock: suspends until the next frame and runs onFrame with its time. */
internal suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** Merged frame callbacks that only wait for a frame (ConditionalInvokeAction's modes 15). */
class FrameCallback(private val mode: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (mode != 15) throw UnsupportedOperationException("FrameCallback mode $mode")
    }
}

/** Merged frame listeners that only wait for a frame (ConditionalInvokeAction's mode 21). */
class FrameListener(private val mode: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (mode != 21) throw UnsupportedOperationException("FrameListener mode $mode")
    }
}
