package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

// Joins of the kcore part (ComposeUtils, ComposeUiKt, OverscrollEffectState, AnimatableFloat):
// type aliases that the part's files import under the names they use, holders of static calls
// and extension members under the shortened names, each handing on to the real library.

/** A Float animation spec (AnimatableFloat takes one and vectorizes it). */
typealias FloatAnimationSpec = AnimationSpec<Float>

/** The callback AnimatableFloat.animateToZero runs after each frame. */
typealias AfterFrameCallback = () -> Unit

/** The Float-to-vector converter under the holder name AnimatableFloat reads. */
object AnimationConverters {
    @JvmField val DEFAULT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/** Coroutine context keys under the names the files read: the motion duration scale. */
object ContextKeys {
    @JvmField val DURATION_SCALE: CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key
}

/** The frame clock of a coroutine context (coroutineContext.monotonicFrameClock). */
object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** AnimationSpec.vectorize under the call form AnimatableFloat uses. */
fun <T, V : AnimationVector> AnimationSpec<T>.get(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> =
    vectorize(converter)

/** MotionDurationScale.scaleFactor in the call form the files use. */
fun MotionDurationScale.scaleFactor(): Float = scaleFactor

/** withFrameNanos over a frame callback. */
suspend fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Unit): Unit = withFrameNanos(onFrame)
